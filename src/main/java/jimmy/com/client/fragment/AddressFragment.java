/*
 * Lists store addresses of the type read from the "address.type" argument. initViews finds the
 * refresh layout and paging list, colours the spinner and installs an empty adapter. initData then
 * attaches AddressDataBinding, so the list must already be found. Item taps go to
 * AddressClickListener, which holds this fragment.
 */
package jimmy.com.client.fragment;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jimmy.com.client.R;
import com.jimmy.common.adapter.SuperAdapter;
import com.jimmy.common.base.app.TemplateFragment;
import com.jimmy.common.view.pagerv.PageRecyclerView;

import java.util.ArrayList;

import jimmy.com.client.adapter.AddressAdapter;
import jimmy.com.client.data.Address;
import jimmy.com.client.data.binding.AddressDataBinding;

public class AddressFragment extends TemplateFragment {

    private int addressType;

    private SwipeRefreshLayout refreshLayout;

    private PageRecyclerView addressList;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_address, container, false);
    }

    @Override
    protected void initData() {
        // A missing key yields 0, which AddressDataBinding treats as TYPE_TOLL; the arguments
        // bundle itself must be present.
        addressType = getArguments().getInt("address.type", 0);
        addressList.setDataBinding(new AddressDataBinding(addressType));
    }

    @Override
    protected void initViews() {
        refreshLayout = (SwipeRefreshLayout) findView(R.id.srlRefresh);
        addressList = (PageRecyclerView) findView(R.id.rvAddress);
        setupRefreshColors();
        setupAdapter();
    }

    private void setupRefreshColors() {
        // The refresh spinner cycles through the theme's primary, accent and dark primary colours,
        // in that order.
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
    }

    private void setupAdapter() {
        // The adapter starts with an empty list, and rows use list_item_address.
        SuperAdapter<Address> adapter = new AddressAdapter(context, new ArrayList<Address>(),
                R.layout.list_item_address);
        addressList.setAdapter(adapter);
        addressList.setRefreshLayout(refreshLayout);
        adapter.setOnItemClickListener(new AddressClickListener(this));
    }
}
