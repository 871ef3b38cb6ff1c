package jimmy.com.client.fragment;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.Map;

/**
 * Shows the charges image if the server returns one; otherwise it shows the normal layout.
 */
class ChargesImageCallback extends common.support.core.http.HttpCallback<common.support.core.model.result.ApiResult<Map<String, String>>> {
    final ChargesTableFragment fragment;

    ChargesImageCallback(ChargesTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(common.support.core.model.result.ApiResult<Map<String, String>> result) {
        // A nonzero code, null data or a missing "img_url" key all fall back to the normal layout.
        if (result.getCode() == 0 && result.getData() != null && result.getData().containsKey("img_url")) {
            String imgUrlSuffix = result.getData().get("img_url");
            // The server sends only a path suffix. For example, "a.png" is appended to the fixed
            // upload base.
            String imageUrl = "http://203.0.113.10:8082/express/upload/" + imgUrlSuffix;
            Glide.with((Context) fragment.activity).load(imageUrl).into(fragment.detailIcon);
            // Icon and normal layout are exclusive, so exactly one is visible.
            fragment.detailIcon.setVisibility(View.VISIBLE);
            fragment.normalLayout.setVisibility(View.GONE);
        } else {
            fragment.detailIcon.setVisibility(View.GONE);
            fragment.normalLayout.setVisibility(View.VISIBLE);
        }
    }
}
