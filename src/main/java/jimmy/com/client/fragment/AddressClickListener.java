/*
 * Routes a tap on an address row to the matching screen, passing the tapped Address in a Bundle
 * under the "address" key. A ZHAddress opens the edit screen, titled with its store name, only
 * when the "is.login" preference is true. Otherwise a yes/no dialog offers to start LoginActivity.
 * Every other address is cast to AMAddress and opens the detail screen, titled with its
 * store_name.
 */
package jimmy.com.client.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lib.common.core.util.FragmentLauncher;
import lib.common.core.util.PreferenceUtils;

import jimmy.com.client.R;
import com.jimmy.common.adapter.OnItemClickListener;

import jimmy.com.client.activity.LoginActivity;
import jimmy.com.client.data.AMAddress;
import jimmy.com.client.data.Address;
import jimmy.com.client.data.ZHAddress;
import jimmy.com.client.dialog.YesOrNoDialog;

class AddressClickListener implements OnItemClickListener<Address> {
    final AddressFragment fragment;

    AddressClickListener(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Address address, View view, int position, int viewType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", address);
        // Any address that is not a ZHAddress must be an AMAddress, because the else branch casts
        // it without a check.
        if(address instanceof ZHAddress) {
            if(PreferenceUtils.getBoolean(fragment.activity, "is.login")) {
                FragmentLauncher.launch(fragment.activity, EditAddressFragment.class, ((ZHAddress) address).zhstore_name, bundle);
            } else {
                // Nothing reopens the edit screen after LoginActivity starts, so the row must be
                // tapped again once logged in.
                new YesOrNoDialog(fragment.activity, R.string.go_login_hint, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fragment.activity.startActivity(new Intent(fragment.activity, LoginActivity.class));
                    }
                }).show();
            }
        } else {
            FragmentLauncher.launch(fragment.activity, AddressDetailFragment.class, ((AMAddress) address).store_name, bundle);
        }
    }
}
