/*
 * Shows a paged list of goods records with pull-to-refresh. initViews binds the refresh layout and
 * the PageRecyclerView, sets the spinner colours and attaches a GoodsAdapter that starts with an
 * empty list. loadData then gives the list a GoodsDataBinding built with 1. refresh simply repeats
 * loadData, so each refresh installs a new binding.
 */
package jimmy.com.client.fragment;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;
import com.jimmy.common.view.pagerv.PageRecyclerView;

import java.util.ArrayList;

import jimmy.com.client.adapter.GoodsAdapter;
import jimmy.com.client.data.Goods;
import jimmy.com.client.data.binding.GoodsDataBinding;
import jimmy.com.client.view.ScrollChildSwipeRefreshLayout;

public class PickUpRecordFragment extends TemplateFragment {
    private ScrollChildSwipeRefreshLayout refreshLayout;
    private PageRecyclerView recordList;

    private void setupRefreshLayout() {
        // The spinner cycles through the three theme colours in the order given.
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        refreshLayout.setScrollUpChild(recordList);
    }

    private void setupAdapter() {
        ArrayList<Goods> goodsList = new ArrayList<>();
        // The adapter starts empty, and this fragment is passed to it through setFragment.
        GoodsAdapter adapter = new GoodsAdapter(activity, goodsList, R.layout.list_item_goods, false);
        adapter.setFragment(this);
        recordList.setAdapter(adapter);
        recordList.setRefreshLayout(refreshLayout);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_pick_up_record, container, false);
    }

    @Override
    protected void loadData() {
        // A new binding is created on every call rather than reused, and this is the only way
        // refresh reloads the list.
        recordList.setDataBinding(new GoodsDataBinding(1));
    }

    @Override
    protected void initViews() {
        refreshLayout = (ScrollChildSwipeRefreshLayout) findView(R.id.srlRefresh);
        recordList = (PageRecyclerView) findView(R.id.rvPickUpRecord);

        // The refresh layout is configured before the adapter, which then links the list back to
        // that layout through setRefreshLayout.
        setupRefreshLayout();
        setupAdapter();
    }

    @Override
    public void refresh() {
        loadData();
    }
}
