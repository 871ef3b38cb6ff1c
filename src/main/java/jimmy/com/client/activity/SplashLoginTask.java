/*
 * Runs as the final splash step: restores a logged-in user from saved preferences, then opens
 * MainActivity and finishes the splash.
 */
package jimmy.com.client.activity;

import android.content.Intent;

import com.google.gson.Gson;

import jimmy.com.client.data.User;
import jimmy.com.client.session.UserSession;
import lib.common.core.util.PreferenceUtils;

class SplashLoginTask implements Runnable{
    final SplashActivity splashActivity;

    SplashLoginTask(SplashActivity activity){
        this.splashActivity=activity;
    }

    @Override
    public void run() {

        // When is.login is false, UserSession is left unchanged and MainActivity still opens,
        // without a user.
        if(PreferenceUtils.getBoolean(splashActivity, "is.login")){
            UserSession.getInstance().user = new Gson().fromJson(PreferenceUtils.getString(splashActivity, "user.info"), User.class);
        }
        splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
        splashActivity.finish();
    }
}
