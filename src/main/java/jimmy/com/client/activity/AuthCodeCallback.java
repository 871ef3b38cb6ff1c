/*
 * Handles the server reply to an auth-code request from UpdatePasswordActivity, turning code 0,
 * code 1 or any other code into a success, unknown-number or failure toast.
 */
package jimmy.com.client.activity;

import jimmy.com.client.R;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.PreferenceUtils;
import lib.common.core.util.ToastUtils;

class AuthCodeCallback extends ResponseCallback<ApiResult>{
    final UpdatePasswordActivity updatePasswordActivity;

    AuthCodeCallback(UpdatePasswordActivity activity){
        this.updatePasswordActivity=activity;
    }

    @Override
    public void onResponse(ApiResult response) {
        if(response.getCode()==0){
            // Only a successful send records the current time in milliseconds under
            // last.send.auth.code.time. Code 1 and other failures leave the earlier timestamp
            // untouched.
            PreferenceUtils.putLong(updatePasswordActivity, "last.send.auth.code.time", System.currentTimeMillis());
            ToastUtils.show(updatePasswordActivity,R.string.send_auth_code_success);
        }else if(response.getCode()==1) {
            ToastUtils.show(updatePasswordActivity, R.string.phone_number_is_no_exist);
        }
        else {
            ToastUtils.show(updatePasswordActivity,R.string.get_auth_code_failed);
        }
    }

}
