/*
 * Tab that shows a fixed remote page in a WebView. initViews enables JavaScript, turns on a wide
 * viewport with overview mode so the page is scaled to the screen width, and lets scripts open
 * windows. It then starts loading the page and installs InformationWebViewClient, so links keep
 * loading inside this view.
 */
package jimmy.com.client.fragment.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import jimmy.com.client.R;
import com.jimmy.common.base.app.TemplateFragment;

public class InformationFragment extends TemplateFragment {
    private WebView webView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_main_information, parent, false);
    }

    @Override
    protected void initViews() {
        webView = (WebView) findView(R.id.wvInformation);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Focus is requested from touch so the page can take taps and text input once loaded.
        webView.requestFocusFromTouch();
        webView.loadUrl("http://www.info-portal.example:8080");
        webView.setWebViewClient(new InformationWebViewClient(this));
    }

}
