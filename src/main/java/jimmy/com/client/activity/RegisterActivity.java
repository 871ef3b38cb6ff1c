/*
 * Sign-up form with phone, name and password fields. Its one listener, on the confirm button,
 * checks the fields, hides the phone error label, disables the button and sends a register request
 * with a RegisterCallback given this activity.
 */
package jimmy.com.client.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import jimmy.com.client.R;
import jimmy.com.client.api.AppApi;
import lib.common.core.util.ToastUtils;

public class RegisterActivity extends Activity implements View.OnClickListener {

    /**
     * Not private, so other classes in this package can reach these views.
     */
    View phoneError;

    View confirmButton;

    private EditText phoneInput;

    private EditText nameInput;

    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        phoneInput = findViewById(R.id.etPhone);
        nameInput = findViewById(R.id.etName);
        passwordInput = findViewById(R.id.etPassword);
        phoneError = findViewById(R.id.tvPhoneError);
        confirmButton = findViewById(R.id.tvConfirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener, so no view id check is needed.
        String phone = phoneInput.getText().toString();
        String name = nameInput.getText().toString();
        String password = passwordInput.getText().toString();
        // The phone is checked on its own first so its message comes first; name and password
        // share one message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, R.string.phone_is_no_null);
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            ToastUtils.show(this, R.string.user_info_no_null);
        } else {
            phoneError.setVisibility(View.GONE);
            confirmButton.setEnabled(false);
            AppApi.register(phone, name, password, new RegisterCallback(this));
        }
    }
}
