/*
 * Shows the receiving details of the address passed in the "address" argument and lets the user
 * copy each detail line to the clipboard. initViews binds the text views and wires the five copy
 * buttons to this fragment. initData then fills the views from a ZHAddress or, for any other
 * address, an AMAddress, mixing in the logged-in user's name and phone from UserSession. A copy
 * click picks the text view that matches the button, copies its current text and shows a toast.
 */
package jimmy.com.client.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.common.core.util.ToastUtils;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.data.AMAddress;
import jimmy.com.client.data.Address;
import jimmy.com.client.data.ZHAddress;
import jimmy.com.client.session.UserSession;

public class EditAddressFragment extends TemplateFragment implements View.OnClickListener {
    private TextView titleView;
    private TextView receiverView;
    private TextView receiverPhoneView;
    private TextView receiverAreaView;
    private TextView receiverStreetView;
    private TextView receiverAddressView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_edit_address, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // UserSession's user is dereferenced in both branches, so a logged-in session is needed;
        // the opener checks the is.login preference before launching this screen.
        Address address = (Address) getArguments().getSerializable("address");
        if(address instanceof ZHAddress) {
            ZHAddress zhAddress = (ZHAddress) address;

            // The text views used here are the ones found in initViews, so that method must
            // already have run.
            titleView.setText(activity.getResources().getString(R.string.zh_address_edit, zhAddress.zhstore_name));
            receiverView.setText(zhAddress.zhstore_name + " " +
                                 UserSession.getInstance().user.user_name);
            receiverPhoneView.setText(zhAddress.zhstore_phone);
            receiverAreaView.setText(zhAddress.zhstore_area);
            receiverStreetView.setText(zhAddress.zhstore_street);
            // The address line carries the user's phone as an ID: for example store address "X
            // Road" and phone "123" give "X Road(ID:123)".
            receiverAddressView.setText(String.format("%s(ID:%s)", zhAddress.zhstore_address, UserSession.getInstance().user.user_phone));
        } else {
            AMAddress amAddress = (AMAddress) address;
            titleView.setText(activity.getResources().getString(R.string.am_address_edit, amAddress.store_name));
            receiverView.setText(amAddress.store_name + " " + UserSession.getInstance().user.user_name);
            receiverPhoneView.setText(amAddress.store_phone);
            // AM addresses have no area or street fields, so those two rows are hidden and their
            // text views stay empty.
            findView(R.id.llReceiverArea).setVisibility(View.GONE);
            findView(R.id.llReceiverStreet).setVisibility(View.GONE);
            receiverAddressView.setText(String.format("%s(ID:%s)", amAddress.store_address, UserSession.getInstance().user.user_phone));
        }
    }

    @Override
    protected void initViews() {
        titleView = (TextView) findView(R.id.tvTitle);
        receiverView = (TextView) findView(R.id.tvReceiver);
        receiverPhoneView = (TextView) findView(R.id.tvReceiverPhone);
        receiverAreaView = (TextView) findView(R.id.tvReceiverArea);
        receiverStreetView = (TextView) findView(R.id.tvReceiverStreet);
        receiverAddressView = (TextView) findView(R.id.tvReceiverAddress);

        findView(R.id.tvReceiverCopy).setOnClickListener(this);
        findView(R.id.tvReceiverPhoneCopy).setOnClickListener(this);
        findView(R.id.tvReceiverAreaCopy).setOnClickListener(this);
        findView(R.id.tvReceiverStreetCopy).setOnClickListener(this);
        findView(R.id.tvReceiverAddressCopy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // textView stays null for an id outside the five copy buttons, so such a click copies
        // nothing.
        TextView textView = null;
        switch (v.getId()) {
            case R.id.tvReceiverCopy:
                textView = receiverView;
                break;
            case R.id.tvReceiverPhoneCopy:
                textView = receiverPhoneView;
                break;
            case R.id.tvReceiverAreaCopy:
                textView = receiverAreaView;
                break;
            case R.id.tvReceiverStreetCopy:
                textView = receiverStreetView;
                break;
            case R.id.tvReceiverAddressCopy:
                textView = receiverAddressView;
                break;
        }
        if(textView != null) {
            copyText(textView.getText().toString());
        }
    }

    private void copyText(String text) {
        // setText replaces the clipboard's current content with the plain text, and the toast then
        // confirms the copy.
        ClipboardManager cmb = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        ToastUtils.show(activity, string(R.string.copy_success));
    }
}
