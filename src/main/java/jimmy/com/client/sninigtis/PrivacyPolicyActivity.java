/*
 * start puts the title and URL into the intent as "title" and "url"; onCreate reads them back to
 * set the header and load the page into the WebView, and the back button finishes the screen.
 */
package jimmy.com.client.sninigtis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import jimmy.com.client.R;

/**
 * Shows a web page under a title, with a back button.
 */
public class PrivacyPolicyActivity extends Activity {

    /**
     * Starting from a context that is not an activity requires FLAG_ACTIVITY_NEW_TASK on the
     * intent, which is not added here.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((WebView) findViewById(R.id.wvContent)).loadUrl(getIntent().getStringExtra("url"));
    }
}
