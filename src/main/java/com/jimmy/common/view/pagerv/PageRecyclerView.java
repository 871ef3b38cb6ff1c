/*
 * Keeps paging state (page, loading, hasMore) shared by the scroll listener, the refresh listener
 * and PageCallback. setDataBinding asks for page 0, and its answer replaces the rows. loadNext
 * asks for page + 1 only while no request is running and the last page was full, and its answer is
 * appended. An error only clears loading, so the same page is asked for again at the next scroll.
 */
package com.jimmy.common.view.pagerv;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.android.volley.VolleyError;
import com.jimmy.common.adapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.binding.DataBinding;
import lib.common.core.data.response.ApiResult;

/**
 * A list that loads its rows page by page through a DataBinding: the first page when the binding
 * is set or the refresh layout is pulled, the next one when the last row comes into view.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class PageRecyclerView extends RecyclerView {

    // A page shorter than this marks the end: with 10, an answer of 7 rows sets hasMore to false.
    private static final int PAGE_SIZE = 10;

    private SuperAdapter adapter;

    private SwipeRefreshLayout refreshLayout;

    private View emptyView;

    private DataBinding dataBinding;

    // Index of the last page received; starts at 0.
    private int page;

    // True from a request until its answer or error, which blocks overlapping loadNext calls.
    private boolean loading;

    private boolean hasMore;

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll step while the last row is visible; the guards in loadNext
                // keep this to one request at a time.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadNext();
                }
            }
        });
    }

    public void setAdapter(SuperAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from page 0 with the current binding.
                setDataBinding(dataBinding);
            }
        });
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setDataBinding(DataBinding dataBinding) {
        this.dataBinding = dataBinding;
        // Set for page 0 as well, so a scroll during the first load cannot start onNext.
        loading = true;
        dataBinding.onStart(0, PAGE_SIZE, new PageCallback(0));
    }

    private void loadNext() {
        if (dataBinding != null && !loading && hasMore) {
            loading = true;
            // Pages are zero-based: after page 0 the next request is page 1.
            dataBinding.onNext(page + 1, PAGE_SIZE, new PageCallback(page + 1));
        }
    }

    private class PageCallback extends ResponseCallback<ApiResult<List>> {

        /**
         * Each callback knows which page it asked for, so its answer decides on its own whether to
         * replace or append.
         */
        private final int requestedPage;

        PageCallback(int requestedPage) {
            this.requestedPage = requestedPage;
        }

        @Override
        public void onResponse(ApiResult<List> response) {
            // A nonzero code or missing data counts as an empty page, which also sets hasMore to
            // false.
            List rows = response.getCode() == 0 && response.getData() != null ? response.getData() : new ArrayList();
            if (requestedPage == 0) {
                adapter.replaceAll(rows);
            } else {
                adapter.addAll(rows);
            }
            page = requestedPage;
            // A full page (10 of 10) means more may follow, so a total that is an exact multiple
            // of 10 costs one extra, empty request.
            hasMore = rows.size() >= PAGE_SIZE;
            if (emptyView != null) {
                // Checked after the rows change, so it counts all rows, not just this page.
                emptyView.setVisibility(adapter.getItemCount() == 0 ? VISIBLE : GONE);
            }
            finishLoading();
        }

        @Override
        public void onError(VolleyError error) {
            super.onError(error);
            finishLoading();
        }

        private void finishLoading() {
            loading = false;
            refreshLayout.setRefreshing(false);
        }
    }
}
