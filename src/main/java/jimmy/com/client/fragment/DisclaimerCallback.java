package jimmy.com.client.fragment;

import android.text.Html;
import android.widget.TextView;

import jimmy.com.client.R;

import java.util.Map;

class DisclaimerCallback extends lib.common.core.callback.ResponseCallback<lib.common.core.data.response.ApiResult<Map<String, String>>> {
    final DisclaimerFragment fragment;

    DisclaimerCallback(DisclaimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(lib.common.core.data.response.ApiResult<Map<String, String>> result) {
        // On failure the disclaimer view keeps whatever it already showed.
        if (result.getCode() == 0 && result.getData() != null) {
            TextView disclaimerView = (TextView) fragment.findView(R.id.tvDisclaimer);
            // The disclaimer arrives as HTML and is shown as styled text.
            disclaimerView.setText(Html.fromHtml(result.getData().get("disclaimer")));
        }
    }
}
