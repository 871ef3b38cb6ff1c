/*
 * Drives a progress dialog for an update download started by SplashActivity. On completion it
 * installs the APK at the delivered path, and on failure it falls back to scheduled navigation.
 */
package jimmy.com.client.activity;

import com.maning.updatelibrary.c_2;

import jimmy.com.client.sninigtis.ProgressHelper;

class SplashDownloadListener implements c_2.a_2{
    final SplashActivity splashActivity;
    SplashDownloadListener(SplashActivity activity){
        this.splashActivity=activity;
    }
    @Override
    public void onStart() {
        ProgressHelper.show(splashActivity,"下载进度",false);
    }

    @Override
    public void a(String path) {
        ProgressHelper.dismiss();
        splashActivity.installApk(path);
    }

    @Override
    public void a() {
        ProgressHelper.dismiss();
    }

    @Override
    public void a(long total, long current) {
        // Multiplying before dividing keeps the percent from truncating to zero: 512 of 2048 gives
        // 51200/2048 = 25.
        ProgressHelper.setProgress((int) (current*100/total));
    }

    @Override
    public void a(Exception e) {
        ProgressHelper.dismiss();
        splashActivity.scheduleNavigation();
    }
}
