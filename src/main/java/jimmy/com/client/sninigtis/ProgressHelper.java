/*
 * Holds the dialog in a static field, so setProgress and dismiss act on whichever dialog show
 * created last.
 */
package jimmy.com.client.sninigtis;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, with a bar from 0 to 100.
 */
public class ProgressHelper {

    private static ProgressDialog dialog;

    public static void show(Context context, String title, boolean cancelable) {
        // show must be called before setProgress or dismiss, which use the dialog it stores.
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle(title);
        dialog.setCancelable(cancelable);
        dialog.setMax(100);
        dialog.show();
    }

    public static void setProgress(int progress) {
        // progress is on the 0 to 100 scale set by setMax; 50 fills half the bar.
        dialog.setProgress(progress);
    }

    public static void dismiss() {
        dialog.dismiss();
    }
}
