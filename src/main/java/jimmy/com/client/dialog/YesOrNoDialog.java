/*
 * Full-screen confirm dialog with a message and cancel and confirm buttons. The dialog itself
 * receives both clicks, runs the matching listener when one is set, and then dismisses. The int
 * constructor resolves a string resource and passes no cancel listener, so Cancel there only
 * closes the dialog.
 */
package jimmy.com.client.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import jimmy.com.client.R;

public class YesOrNoDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener cancelListener;

    private final View.OnClickListener confirmListener;

    public YesOrNoDialog(Context context, int message, View.OnClickListener confirmListener) {
        this(context, context.getResources().getString(message), null, confirmListener);
    }

    public YesOrNoDialog(Context context, String message, View.OnClickListener cancelListener,
                         View.OnClickListener confirmListener) {
        super(context, R.style.DialogFullScreen);
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        // Must come before setContentView in initView, because Android rejects window feature
        // requests after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(message);
    }

    private void initView(String message) {
        setContentView(R.layout.dialog_yes_or_no);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvTitle)).setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
            case R.id.btnConfirm:
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                break;
            default:
                // A click from any other view returns before dismiss, so the dialog stays open.
                return;
        }
        // The listener runs first and the dialog closes afterwards, so a listener can still read
        // dialog state.
        dismiss();
    }
}
