/*
 * Handles the login reply for LoginActivity. Code 3 reveals the password error, code 0 saves the
 * session and opens MainActivity, and any other code reveals the phone error. Every response and
 * every network error ends by re-enabling the confirm button.
 */
package jimmy.com.client.activity;

import android.content.Intent;
import android.view.View;

import jimmy.com.client.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import jimmy.com.client.data.User;
import jimmy.com.client.session.UserSession;
import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.PreferenceUtils;
import lib.common.core.util.ToastUtils;

class LoginCallback extends ResponseCallback<ApiResult<User>> {
    final LoginActivity loginActivity;

    LoginCallback(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onResponse(ApiResult<User> response) {
        if (response.getCode() == 3) {
            loginActivity.passwordError.setVisibility(View.VISIBLE);
        } else {
            if (response.getCode() == 0) {
                ToastUtils.show(loginActivity, R.string.login_success);
                // SplashLoginTask reads this is.login flag and the user JSON stored below to
                // restore UserSession on a later start.
                PreferenceUtils.putBoolean(loginActivity, "is.login", true);
                PreferenceUtils.putString(loginActivity, "user.info", new Gson().toJson(response.getData()));
                UserSession.getInstance().user = response.getData();
                loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                loginActivity.finish();
            } else {
                loginActivity.phoneError.setVisibility(View.VISIBLE);
            }
        }
        // This runs for every code, including success after finish(), so the button is usable
        // again whatever the server answered.
        loginActivity.confirmButton.setEnabled(true);
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        loginActivity.confirmButton.setEnabled(true);
    }
}
