/*
 * Puts the "disclaimer" entry of a successful reply into the fragment's tvDisclaimer view, parsed
 * from HTML markup. A reply with a nonzero code or no data leaves the view unchanged.
 */
package jimmy.com.client.fragment;

import android.text.Html;
import android.widget.TextView;

import jimmy.com.client.R;

import java.util.Map;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;

class DisclaimerCallback extends ResponseCallback<ApiResult<Map<String, String>>> {
    final DisclaimerFragment fragment;

    DisclaimerCallback(DisclaimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResult<Map<String, String>> result) {
        if (result.getCode() == 0 && result.getData() != null) {
            TextView disclaimerView = (TextView) fragment.findView(R.id.tvDisclaimer);
            // Html.fromHtml turns markup such as <b> or <br> into styled text, so the server can
            // format the disclaimer.
            disclaimerView.setText(Html.fromHtml(result.getData().get("disclaimer")));
        }
    }
}
