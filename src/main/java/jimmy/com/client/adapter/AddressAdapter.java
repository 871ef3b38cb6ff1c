/*
 * Binds store addresses of two kinds into list rows, showing each store's name and wiring an add
 * button. A logged-in user opens EditAddressFragment with the address; any other user gets a
 * dialog offering LoginActivity.
 */
package jimmy.com.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import lib.common.core.util.FragmentLauncher;
import lib.common.core.util.PreferenceUtils;

import jimmy.com.client.R;
import com.jimmy.common.adapter.SuperAdapter;
import com.jimmy.common.adapter.SuperViewHolder;

import java.util.List;

import jimmy.com.client.activity.LoginActivity;
import jimmy.com.client.data.AMAddress;
import jimmy.com.client.data.Address;
import jimmy.com.client.data.ZHAddress;
import jimmy.com.client.dialog.YesOrNoDialog;
import jimmy.com.client.fragment.EditAddressFragment;

public class AddressAdapter extends SuperAdapter<Address> {

    public AddressAdapter(Context context, List<Address> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int posn, final Address address) {
        View ivAdd=holder.findViewById(R.id.ivAdd);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login state is read at click time, not at bind time, so logging in later
                // takes effect without rebinding the row.
                if(PreferenceUtils.getBoolean(getContext(), "is.login")){
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("address",address);
                    // The fragment title is the store name, read from zhstore_name for a ZHAddress
                    // and from store_name otherwise. Any Address that is neither a ZHAddress nor
                    // an AMAddress fails the cast.
                    FragmentLauncher.launch(getContext(), EditAddressFragment.class,address instanceof ZHAddress?((ZHAddress)address).zhstore_name:((AMAddress)address).store_name,bundle);
                }else {
                    new YesOrNoDialog(getContext(), R.string.go_login_hint, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the dialog's confirm click reaches this line. The address is
                            // not passed along, so the user must tap add again after logging in.
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                    }).show();
                }
            }
        });
        TextView tvName=holder.findViewById(R.id.tvName);
        tvName.setText(address instanceof ZHAddress?((ZHAddress)address).zhstore_name:((AMAddress)address).store_name);
    }
}
