/*
 * Requests the charges table through AppApi in initData and passes a ChargesImageCallback that
 * holds this fragment. initViews finds normalLayout and detailIcon; these fields are
 * package-private, so classes in the same package, such as that callback, can reach them.
 */
package jimmy.com.client.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.api.AppApi;

public class ChargesTableFragment extends TemplateFragment {

    LinearLayout normalLayout;
    ImageView detailIcon;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_charges_table, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        AppApi.getChargesTable(new ChargesImageCallback(this));
    }

    @Override
    protected void initViews() {
        normalLayout = (LinearLayout) findView(R.id.llNormal);
        detailIcon = (ImageView) findView(R.id.ivDetail);
    }
}
