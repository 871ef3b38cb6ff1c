/*
 * Login form. Confirm checks that phone and password are filled, hides the error labels, disables
 * itself and sends the login request with a LoginCallback given this activity. The two links open
 * the password reset and sign-up screens.
 */
package jimmy.com.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import jimmy.com.client.R;
import jimmy.com.client.api.AppApi;
import lib.common.core.util.ToastUtils;

public class LoginActivity extends Activity implements View.OnClickListener {

    /**
     * Not private, so other classes in this package can reach these views.
     */
    View phoneError;

    View passwordError;

    View confirmButton;

    private EditText phoneInput;

    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        phoneInput = findViewById(R.id.etPhone);
        passwordInput = findViewById(R.id.etPassword);
        phoneError = findViewById(R.id.tvPhoneError);
        passwordError = findViewById(R.id.tvPasswordError);
        confirmButton = findViewById(R.id.tvConfirm);
        confirmButton.setOnClickListener(this);
        findViewById(R.id.tvForgetPassword).setOnClickListener(this);
        findViewById(R.id.tvSignUp).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three views given this listener in onCreate arrive here; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.tvConfirm:
                login();
                break;
            case R.id.tvForgetPassword:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.tvSignUp:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    private void login() {
        String phone = phoneInput.getText().toString();
        String password = passwordInput.getText().toString();
        // The phone is checked first, so when both are empty only the phone message shows.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, R.string.phone_is_no_null);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, R.string.user_info_no_null);
        } else {
            // Hidden before the request so labels left from an earlier try are cleared.
            phoneError.setVisibility(View.GONE);
            passwordError.setVisibility(View.GONE);
            // Disabled so further taps cannot send another request.
            confirmButton.setEnabled(false);
            AppApi.login(phone, password, new LoginCallback(this));
        }
    }
}
