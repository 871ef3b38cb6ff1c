/*
 * WebViewClient for the information tab that lets each link load inside the same WebView rather
 * than passing it to another app.
 */
package jimmy.com.client.fragment.main;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class InformationWebViewClient extends WebViewClient {
   final InformationFragment informationFragment;

   InformationWebViewClient(InformationFragment informationFragment) {
      this.informationFragment = informationFragment;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
      super.shouldOverrideUrlLoading(webView, request);
      // Returning false tells the WebView to load the request itself; the base result is ignored,
      // and this request-based overload is only called from API 24 on.
      return false;
   }
}
