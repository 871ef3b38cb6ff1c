/*
 * A RecyclerView row holder whose findViewById casts the found view to the caller's target type.
 */
package com.jimmy.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The unchecked cast means a wrong target type fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
