/*
 * Handles the server reply for a charges image by switching the fragment between an image view and
 * its normal layout. When the reply has code 0 and an "img_url" entry, the image is loaded into
 * detailIcon with Glide and the normal layout is hidden. Any other reply hides the icon and shows
 * the normal layout. Both branches set both views, so exactly one of them ends up visible.
 */
package jimmy.com.client.fragment;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.Map;

import jimmy.com.client.api.AppApi;
import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;

class ChargesImageCallback extends ResponseCallback<ApiResult<Map<String, String>>> {
    final ChargesTableFragment fragment;

    ChargesImageCallback(ChargesTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiResult<Map<String, String>> result) {
        if (result.getCode() == 0 && result.getData() != null && result.getData().containsKey("img_url")) {
            String imgUrlSuffix = result.getData().get("img_url");
            // The entry is a path under the server's upload folder: for example "a/b.png" becomes
            // serverUrl followed by "upload/a/b.png".
            String imageUrl = AppApi.serverUrl + "upload/" + imgUrlSuffix;
            Glide.with((Context) fragment.activity).load(imageUrl).into(fragment.detailIcon);
            fragment.detailIcon.setVisibility(View.VISIBLE);
            fragment.normalLayout.setVisibility(View.GONE);
        } else {
            fragment.detailIcon.setVisibility(View.GONE);
            fragment.normalLayout.setVisibility(View.VISIBLE);
        }
    }
}
