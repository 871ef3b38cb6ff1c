/*
 * Shows the paged bulletin list with pull-to-refresh. initViews finds the custom refresh layout
 * and the list, colours the spinner, registers the list as the scroll-up child and installs an
 * empty adapter. initData then attaches BulletinDataBinding, which pages through AppApi on both
 * start and next. Item taps go to BulletinClickListener.
 */
package jimmy.com.client.fragment;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jimmy.com.client.R;
import com.jimmy.common.adapter.SuperAdapter;
import com.jimmy.common.base.app.TemplateFragment;
import com.jimmy.common.view.pagerv.PageRecyclerView;

import java.util.ArrayList;

import jimmy.com.client.adapter.BulletinAdapter;
import jimmy.com.client.data.Bulletin;
import jimmy.com.client.data.binding.BulletinDataBinding;
import jimmy.com.client.view.ScrollChildSwipeRefreshLayout;

public class BulletinFragment extends TemplateFragment {

    private ScrollChildSwipeRefreshLayout refreshLayout;

    private PageRecyclerView bulletinList;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bulletin, container, false);
    }

    @Override
    protected void initData() {
        // Relies on bulletinList having been assigned in initViews.
        bulletinList.setDataBinding(new BulletinDataBinding());
    }

    @Override
    protected void initViews() {
        refreshLayout = (ScrollChildSwipeRefreshLayout) findView(R.id.srlRefresh);
        bulletinList = (PageRecyclerView) findView(R.id.rvBulletins);
        setupRefresh();
        setupAdapter();
    }

    private void setupAdapter() {
        SuperAdapter<Bulletin> adapter = new BulletinAdapter(context, new ArrayList<Bulletin>(),
                R.layout.list_item_bulletin);
        bulletinList.setAdapter(adapter);
        bulletinList.setRefreshLayout(refreshLayout);
        adapter.setOnItemClickListener(new BulletinClickListener(this));
    }

    private void setupRefresh() {
        // The three theme colours cycle in the spinner, in the same order as on the address list.
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        // The list is handed over here as the child view the custom refresh layout consults about
        // upward scrolling.
        refreshLayout.setScrollUpChild(bulletinList);
    }
}
