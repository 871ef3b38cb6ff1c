/*
 * Handles message 1001 from PushManager by setting the push alias to the message's string and
 * saving it under "jpush.alisa"; it ignores all other message codes.
 */
package jimmy.com.client.push;

import android.os.Handler;
import android.os.Message;

import jimmy.com.client.ClientApp;
import lib.common.core.util.PreferenceUtils;
import lib.push.PushService;

class PushHandler extends Handler {

    final PushManager owner;

    PushHandler(PushManager owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                PushService.setAlias((String) msg.obj);
                PreferenceUtils.putString(ClientApp.appContext, "jpush.alisa", (String) msg.obj);
                break;
        }
    }
}
