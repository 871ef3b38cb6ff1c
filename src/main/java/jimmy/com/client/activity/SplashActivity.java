/*
 * onCreate fetches the remote config with a SplashUpdateCallback given this activity. The
 * package-visible methods below are the actions open to other classes in this package: show a
 * page, download and install an update, or schedule the next screen.
 */
package jimmy.com.client.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.maning.updatelibrary.c_2;

import jimmy.com.client.R;
import jimmy.com.client.sninigtis.PrivacyPolicyActivity;
import lib.cloud.api.CloudObject;

/**
 * The launcher: asks the remote config for its switches (SplashUpdateCallback), then opens the
 * main screen after a short delay.
 */
public class SplashActivity extends Activity {

    /**
     * The value that turns a remote switch on.
     */
    final String updateFlag = "1";

    /**
     * Created with this activity; runnables posted to it run on the main thread.
     */
    private final Handler handler = new SplashHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        CloudObject.fetch(new SplashUpdateCallback(this));
    }

    /**
     * Shows url in PrivacyPolicyActivity, titled with the app name.
     */
    void openWebView(String url) {
        PrivacyPolicyActivity.start(this, getString(R.string.app_name), url);
    }

    void downloadUpdate(String url) {
        // Download progress and its result go to a SplashDownloadListener given this activity.
        c_2.download(this, url, new SplashDownloadListener(this));
    }

    void installApk(String path) {
        c_2.installApk(this, path);
    }

    void scheduleNavigation() {
        // Runs a SplashLoginTask, given this activity, after 2000 ms.
        handler.postDelayed(new SplashLoginTask(this), 2000);
    }
}
