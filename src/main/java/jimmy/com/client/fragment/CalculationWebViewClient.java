/*
 * Lets the calculation page's WebView load the pages it navigates to itself: returning false from
 * shouldOverrideUrlLoading tells the WebView not to hand the request to another handler.
 */
package jimmy.com.client.fragment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CalculationWebViewClient extends WebViewClient {
    final CalculationFragment fragment;

    CalculationWebViewClient(CalculationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        super.shouldOverrideUrlLoading(view, request);
        return false;
    }
}
