package com.jimmy.common.adapter;

public interface ClickableAdapter<T> {

    void setOnItemClickListener(OnItemClickListener<T> listener);
}
