/*
 * Receives the remote config fetched at splash time and sends the app to one destination: a web
 * view, an update download, an external page, or the normal scheduled navigation when the config
 * is missing.
 */
package jimmy.com.client.activity;

import android.content.Intent;
import android.net.Uri;

import lib.cloud.api.CloudObject;
import lib.cloud.api.CloudResponse;
import lib.cloud.api.FetchCallback;

class SplashUpdateCallback extends FetchCallback<CloudObject>{
    final SplashActivity splashActivity;

    SplashUpdateCallback(SplashActivity activity){
        this.splashActivity=activity;
    }

    @Override
    public void onResult(CloudObject data, CloudResponse rawResponse) {
        if(data==null){
            splashActivity.scheduleNavigation();
            return;
        }
        String updateState=data.getString("isUpdate");
        String wapState=data.getString("isWap");
        String webState=data.getString("isWeb");
        String webUrl=data.getString("isWebUrl");
        String appUpdateUrl=data.getString("updateUrl");
        String appWapUrl=data.getString("wapUrl");

        // Remote switches decide between the web view, an app update, an external page or the normal start
        try {
            // The checks run in this order, so when several switches equal updateFlag, the wap
            // switch wins over update, and update wins over web.
            if (splashActivity.updateFlag.equals(wapState)) {
                splashActivity.openWebView(appWapUrl);
                splashActivity.finish();
            } else if (splashActivity.updateFlag.equals(updateState)) {
                splashActivity.downloadUpdate(appUpdateUrl);
            } else if(splashActivity.updateFlag.equals(webState)){
                Uri uri = Uri.parse(webUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Unlike the wap branch, this branch neither finishes the splash nor schedules
                // navigation.
                splashActivity.startActivity(intent);
            } else {
                splashActivity.scheduleNavigation();
            }
        } catch (Exception e) {
            splashActivity.scheduleNavigation();

        }

    }
}
