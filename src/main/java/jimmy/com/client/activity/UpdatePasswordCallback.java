/*
 * Handles the password-update reply for UpdatePasswordActivity. Success sends the user to
 * LoginActivity, and any other code reports why the change failed. The confirm button is
 * re-enabled after every response or network error.
 */
package jimmy.com.client.activity;

import android.content.Intent;
import android.view.View;

import jimmy.com.client.R;
import com.android.volley.VolleyError;

import lib.common.core.callback.ResponseCallback;
import lib.common.core.data.response.ApiResult;
import lib.common.core.util.ToastUtils;

class UpdatePasswordCallback extends ResponseCallback<ApiResult>{
    final UpdatePasswordActivity updatePasswordActivity;

    UpdatePasswordCallback(UpdatePasswordActivity activity){
        this.updatePasswordActivity=activity;
    }

    @Override
    public void onResponse(ApiResult response) {
        if(response.getCode()==0){
            ToastUtils.show(updatePasswordActivity,R.string.update_password_success);
            updatePasswordActivity.startActivity(new Intent(updatePasswordActivity, LoginActivity.class));
            // Finishing here means Back from LoginActivity does not reopen the update screen.
            updatePasswordActivity.finish();
        }else {
            // Code 3 is the only failure shown inline, through the auth-code error view; codes 4
            // and 5 and every other code get toasts.
            if(response.getCode()==3){
                updatePasswordActivity.authCodeError.setVisibility(View.VISIBLE);
            }else {
                if(response.getCode()==4){
                    ToastUtils.show(updatePasswordActivity,R.string.auth_code_out_of_date);
                }else if(response.getCode()==5){
                    // Code 5 reuses the same unknown-number message that AuthCodeCallback shows
                    // for code 1.
                    ToastUtils.show(updatePasswordActivity,R.string.phone_number_is_no_exist);
                }
                else {
                    ToastUtils.show(updatePasswordActivity,R.string.update_password_failed);
                }
            }
        }
        updatePasswordActivity.confirmButton.setEnabled(true);
    }

    @Override
    public void onError(VolleyError error) {
        super.onError(error);
        updatePasswordActivity.confirmButton.setEnabled(true);
    }
}
