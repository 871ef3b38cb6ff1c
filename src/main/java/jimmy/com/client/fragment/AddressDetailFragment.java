/*
 * Shows one store's details from a serialized Address passed in the arguments. initData fills the
 * views that initViews found, so it must run after initViews. The concrete type chooses what is
 * shown: a ZHAddress shows name, phone and logo and hides hours, password, address and map, while
 * the other kind shows everything except the password. Tapping the logo opens EditAddressFragment
 * for a logged-in user and otherwise offers to go to login.
 */
package jimmy.com.client.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.core.util.FragmentLauncher;
import lib.common.core.util.PreferenceUtils;

import jimmy.com.client.R;
import com.bumptech.glide.Glide;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.activity.LoginActivity;
import jimmy.com.client.api.AppApi;
import jimmy.com.client.data.AMAddress;
import jimmy.com.client.data.Address;
import jimmy.com.client.data.ZHAddress;
import jimmy.com.client.dialog.YesOrNoDialog;

public class AddressDetailFragment extends TemplateFragment implements View.OnClickListener {

    private Address address;

    private TextView nameView;

    private TextView phoneView;

    private TextView timeView;

    private TextView passwordView;

    private TextView tollView;

    private ImageView iconView;

    private ImageView mapView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_address_detail, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The caller must put an Address under "address". Anything that is not a ZHAddress,
        // including null, goes to the AMAddress branch below.
        address = (Address) getArguments().getSerializable("address");
        if (address instanceof ZHAddress) {
            ZHAddress zhAddress = (ZHAddress) address;
            nameView.setText(zhAddress.zhstore_name);
            phoneView.setText(string(R.string.store_phone) + zhAddress.zhstore_phone);
            timeView.setVisibility(View.GONE);
            passwordView.setVisibility(View.GONE);
            //桌面地址也隐藏
            tollView.setVisibility(View.GONE);
            // Image fields hold names relative to the upload folder; for example, logo "a.png"
            // loads from AppApi.serverUrl + "upload/a.png".
            Glide.with(context).load(AppApi.serverUrl + "upload/" + zhAddress.zhstore_logo).into(iconView);
            mapView.setVisibility(View.GONE);
        } else {
            // Any other Address subtype throws ClassCastException at this cast.
            AMAddress amAddress = (AMAddress) address;
            nameView.setText(amAddress.store_name);
            phoneView.setText(string(R.string.store_phone) + amAddress.store_phone);
            timeView.setText(string(R.string.on_time) + amAddress.store_work_time);
            tollView.setText(string(R.string.pick_good_address) + amAddress.store_address);
            passwordView.setVisibility(View.GONE);
            Glide.with(context).load(AppApi.serverUrl + "upload/" + amAddress.store_logo).into(iconView);
            Glide.with(context).load(AppApi.serverUrl + "upload/" + amAddress.store_map).into(mapView);
        }
    }

    @Override
    protected void initViews() {
        nameView = (TextView) findView(R.id.tvName);
        phoneView = (TextView) findView(R.id.tvPhone);
        timeView = (TextView) findView(R.id.tvTime);
        passwordView = (TextView) findView(R.id.tvPassword);
        tollView = (TextView) findView(R.id.tvToll);
        iconView = (ImageView) findView(R.id.ivIcon);
        mapView = (ImageView) findView(R.id.ivMap);
        iconView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the logo view has this listener, which initViews attaches.
        switch (v.getId()) {
            case R.id.ivIcon:
                editAddress();
                break;
        }
    }

    private void editAddress() {
        // The "is.login" preference flag is read on every tap rather than cached, so a login in
        // between takes effect at once.
        if (PreferenceUtils.getBoolean(context, "is.login")) {
            Bundle args = new Bundle();
            args.putSerializable("address", address);
            // The same Address object is passed on under "address", and the new screen's title is
            // the store name of whichever kind is shown.
            FragmentLauncher.launch(context, EditAddressFragment.class, address instanceof ZHAddress ?
                    ((ZHAddress) address).zhstore_name : ((AMAddress) address).store_name, args);
        } else {
            // Confirm only starts LoginActivity; Cancel just closes the dialog, because this
            // constructor sets no cancel listener.
            new YesOrNoDialog(context, R.string.go_login_hint, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }).show();
        }
    }
}
