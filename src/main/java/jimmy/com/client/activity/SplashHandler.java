/*
 * Handler tied to a SplashActivity whose handleMessage only calls the base Handler and adds no
 * behaviour of its own.
 */
package jimmy.com.client.activity;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler{
    final SplashActivity splashActivity;

    SplashHandler(SplashActivity activity){
        this.splashActivity=activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
