/*
 * Inflates the disclaimer layout and requests the disclaimer text through AppApi in initData,
 * passing a DisclaimerCallback that holds this fragment; it finds no views itself.
 */
package jimmy.com.client.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

import jimmy.com.client.api.AppApi;

public class DisclaimerFragment extends TemplateFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_disclaimer, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        AppApi.getDisclaimer(new DisclaimerCallback(this));
    }

    @Override
    protected void initViews() {
    }
}
