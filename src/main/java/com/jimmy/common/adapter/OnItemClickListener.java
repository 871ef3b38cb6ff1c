/*
 * Receives a tapped row's item, its view, position and view type.
 */
package com.jimmy.common.adapter;

import android.view.View;

public interface OnItemClickListener<T> {

    void onItemClick(T item, View view, int position, int viewType);
}
