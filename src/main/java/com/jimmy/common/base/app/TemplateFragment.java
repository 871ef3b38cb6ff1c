/*
 * Base fragment whose onCreateView runs four hooks in a fixed order after createView, so findView
 * works in every hook; refresh reruns only loadData and refreshViews.
 */
package com.jimmy.common.base.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen part that makes its view, finds its views (initViews), reads its arguments
 * (initData), starts its requests (loadData) and then shows its state (refreshViews).
 */
public abstract class TemplateFragment extends Fragment {

    public Context context;

    public Activity activity;

    private View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView must be set before the hooks run, since findView reads it.
        contentView = createView(inflater, container);
        initViews();
        initData();
        loadData();
        refreshViews();
        return contentView;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViews();

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void refreshViews() {
    }

    public void refresh() {
        loadData();
        refreshViews();
    }

    /**
     * Valid only after createView has run; before that contentView is null.
     */
    public View findView(int id) {
        return contentView.findViewById(id);
    }

    /**
     * Fills the string resource's format placeholders with args.
     */
    public String string(int id, Object... args) {
        return getResources().getString(id, args);
    }
}
