/*
 * Handles the registration reply for RegisterActivity by showing the phone error, going to
 * LoginActivity or showing a failure toast. It re-enables the confirm button after any response or
 * network error.
 */
package jimmy.com.client.activity;

import android.content.Intent;
import android.view.View;

import jimmy.com.client.R;
import com.android.volley.VolleyError;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.ToastUtils;

class RegisterCallback extends ResponseCallback<ApiResult<String>>{
    final RegisterActivity registerActivity;
    RegisterCallback(RegisterActivity activity){
        this.registerActivity=activity;
    }

    @Override
    public void onResponse(ApiResult<String> response) {
        // Code 5 is checked before code 0 and only reveals the inline phone error, without a
        // toast.
        if(response.getCode()==5){
            registerActivity.phoneError.setVisibility(View.VISIBLE);
        }else if(response.getCode()==0){
            ToastUtils.show(registerActivity,R.string.register_success);
            registerActivity.startActivity(new Intent(registerActivity, LoginActivity.class));
            // Finishing removes the register screen, so Back from LoginActivity does not return to
            // it.
            registerActivity.finish();
        }else {
            ToastUtils.show(registerActivity,R.string.register_failed);
        }
        registerActivity.confirmButton.setEnabled(true);
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        registerActivity.confirmButton.setEnabled(true);
    }
}
