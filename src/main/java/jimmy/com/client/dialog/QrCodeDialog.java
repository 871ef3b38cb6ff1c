/*
 * Full-screen dialog showing the session user's name and phone above a square QR code that encodes
 * the phone number. The code's side is read from the qr_code_size dimension, and tapping the
 * container closes the dialog.
 */
package jimmy.com.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jimmy.com.client.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import jimmy.com.client.session.UserSession;

public class QrCodeDialog extends Dialog {

    public QrCodeDialog(Context context) {
        super(context, R.style.DialogFullScreen);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_qr_code);
        findViewById(R.id.flContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ImageView codeView = findViewById(R.id.ivQrCode);
        TextView nameView = findViewById(R.id.tvName);
        // A session user must be set before this dialog is built, because its fields are read here
        // without a null check.
        nameView.setText(UserSession.getInstance().user.user_name + "\n" + UserSession.getInstance().user.user_phone);
        int size = getContext().getResources().getDimensionPixelOffset(R.dimen.qr_code_size);
        // Width and height are both size, so the bitmap is square; for example, a 600-pixel
        // dimension gives a 600 x 600 image.
        Bitmap bitmap = CodeUtils.createImage(UserSession.getInstance().user.user_phone, size, size, null);
        codeView.setImageBitmap(bitmap);
    }
}
