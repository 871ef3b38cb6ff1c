/*
 * Password reset form with two buttons sharing one listener: one asks for a verification code for
 * the phone, the other sends that code with the new password. Both need the phone filled first.
 * Code requests are throttled through a time stored in preferences, and confirm hides the error
 * label and disables the button before sending.
 */
package jimmy.com.client.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import jimmy.com.client.R;
import jimmy.com.client.api.AppApi;
import lib.common.core.util.PreferenceUtils;
import lib.common.core.util.ToastUtils;

public class UpdatePasswordActivity extends Activity implements View.OnClickListener {

    /**
     * Not private, so other classes in this package can reach these views.
     */
    View authCodeError;

    View confirmButton;

    private EditText phoneInput;

    private EditText authCodeInput;

    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        phoneInput = findViewById(R.id.etPhone);
        authCodeInput = findViewById(R.id.etAuthCode);
        passwordInput = findViewById(R.id.etPassword);
        authCodeError = findViewById(R.id.tvAuthCodeError);
        confirmButton = findViewById(R.id.tvConfirm);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.tvGetAuthCode).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = phoneInput.getText().toString();
        // The phone is checked before the buttons are told apart, so both show the same message
        // when it is empty.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, R.string.phone_is_no_null);
        } else if (v.getId() == R.id.tvGetAuthCode) {
            sendAuthCode(phone);
        } else {
            updatePassword(phone);
        }
    }

    private void sendAuthCode(String phone) {
        // AuthCodeCallback stores when the last code was sent; one a minute at most.
        if (System.currentTimeMillis() - PreferenceUtils.getLong(this, "last.send.auth.code.time") < 60 * 1000L) {
            ToastUtils.show(this, R.string.dont_send_auth_code_quick);
        } else {
            AppApi.getAuthCode(phone, new AuthCodeCallback(this));
        }
    }

    private void updatePassword(String phone) {
        String authCode = authCodeInput.getText().toString();
        String password = passwordInput.getText().toString();
        // Reached only with a phone filled; code and password share one message.
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(password)) {
            ToastUtils.show(this, R.string.user_info_no_null);
        } else {
            authCodeError.setVisibility(View.GONE);
            // Disabled so further taps cannot send another request.
            confirmButton.setEnabled(false);
            AppApi.updatePassword(phone, authCode, password, new UpdatePasswordCallback(this));
        }
    }
}
