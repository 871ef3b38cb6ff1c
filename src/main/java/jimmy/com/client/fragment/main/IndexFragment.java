/*
 * Home tab that shows up to three bulletins in a header above a paged goods list, both reloaded by
 * swipe-to-refresh. loadData fires the bulletin request, whose BulletinListCallback fills the
 * header rows, stores the list in bulletins and stops the spinner. It also sets the goods data
 * binding, but only when the "is.login" preference is true. onRefresh simply runs loadData again.
 * A tap on a header row opens the detail screen for the bulletin at the same index, and the "more"
 * link opens the full bulletin list.
 */
package jimmy.com.client.fragment.main;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.common.core.util.FragmentLauncher;
import lib.common.core.util.PreferenceUtils;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;
import com.jimmy.common.view.pagerv.PageRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jimmy.com.client.api.AppApi;
import jimmy.com.client.adapter.GoodsAdapter;
import jimmy.com.client.data.Bulletin;
import jimmy.com.client.data.Goods;
import jimmy.com.client.data.binding.GoodsDataBinding;
import jimmy.com.client.fragment.BulletinDetailFragment;
import jimmy.com.client.fragment.BulletinFragment;
import jimmy.com.client.view.ScrollChildSwipeRefreshLayout;

public class IndexFragment extends TemplateFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private PageRecyclerView goodsView;
    private TextView emptyView;
    /**
     * Package-private so BulletinListCallback can stop the spinner and fill the three rows
     * directly.
     */
    ScrollChildSwipeRefreshLayout refreshLayout;
    TextView bulletin1View;
    TextView bulletin2View;
    TextView bulletin3View;
    /**
     * Starts empty and is replaced by BulletinListCallback on each successful load; index i
     * belongs to row i+1.
     */
    List<Bulletin> bulletins = new ArrayList<>();

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_main_index, parent, false);
    }

    @Override
    protected void loadData() {
        // Both requests run on every load and every pull-to-refresh.
        loadBulletins();
        loadGoods();
    }

    @Override
    protected void initViews() {
        refreshLayout = (ScrollChildSwipeRefreshLayout) findView(R.id.srlRefresh);
        goodsView = (PageRecyclerView) findView(R.id.rvAllGoods);
        bulletin1View = (TextView) findView(R.id.tvBulletin1);
        bulletin2View = (TextView) findView(R.id.tvBulletin2);
        bulletin3View = (TextView) findView(R.id.tvBulletin3);
        emptyView = (TextView) findView(R.id.tvEmpty);
        findView(R.id.tvMoreMessage).setOnClickListener(this);
        findView(R.id.tvBulletin1).setOnClickListener(this);
        findView(R.id.tvBulletin2).setOnClickListener(this);
        findView(R.id.tvBulletin3).setOnClickListener(this);
        // The header stays hidden until BulletinListCallback shows it, so no blank rows appear
        // before data arrives.
        findView(R.id.llTopBulletins).setVisibility(View.GONE);
        // Both setup calls use refreshLayout and goodsView, so they must come after the findView
        // calls above.
        setupGoodsList();
        setupRefresh();
    }

    private void loadBulletins() {
        // First page, three bulletins at most
        AppApi.getBulletins(0, 3, new BulletinListCallback(this));
    }

    private void setupGoodsList() {
        ArrayList<Goods> goodsList = new ArrayList<Goods>();
        GoodsAdapter goodsAdapter = new GoodsAdapter(context, goodsList, R.layout.list_item_goods, true);
        goodsView.setAdapter(goodsAdapter);
        // The goods list is given the refresh layout and the empty-state view, along with its
        // adapter.
        goodsView.setRefreshLayout(refreshLayout);
        goodsView.setEmptyView(emptyView);
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        // The goods list is registered as the refresh layout's scroll child.
        refreshLayout.setScrollUpChild(goodsView);
        refreshLayout.setOnRefreshListener(this);
    }

    private void loadGoods() {
        // The flag defaults to false when missing, so a logged-out user gets no goods binding, on
        // first load or on refresh.
        if (PreferenceUtils.getBoolean(context, "is.login", false)) {
            goodsView.setDataBinding(new GoodsDataBinding(0));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMoreMessage:
                FragmentLauncher.launch(activity, BulletinFragment.class, string(R.string.bulletin_message));
                break;
            case R.id.tvBulletin1:
                // A row is visible, and so tappable, only when the last successful list had that
                // many items; with two items row 3 is GONE, so get(2) is not reached by a tap.
                openBulletin(bulletins.get(0));
                break;
            case R.id.tvBulletin2:
                openBulletin(bulletins.get(1));
                break;
            case R.id.tvBulletin3:
                openBulletin(bulletins.get(2));
                break;
        }
    }

    private void openBulletin(Bulletin bulletin) {
        Bundle b = new Bundle();
        b.putSerializable("bulletin", bulletin);
        // The detail screen is titled with the bulletin's title and gets the whole object as a
        // Serializable under "bulletin".
        FragmentLauncher.launch(activity, BulletinDetailFragment.class, bulletin.news_title, b);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

}
