/*
 * Lazily created singleton that sends a push alias at most once per instance. When the alias
 * differs from the one stored under "jpush.alisa", it posts message 1001 to PushHandler, which
 * applies and stores it. An equal alias sends nothing and leaves the flag clear.
 */
package jimmy.com.client.push;

import android.os.Handler;
import android.text.TextUtils;

import lib.common.core.util.PreferenceUtils;

import jimmy.com.client.ClientApp;

public class PushManager {

    private static PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    private boolean aliasSent = false;

    private final Handler handler;

    public PushManager() {
        handler = new PushHandler(this);
    }

    public void reportAlias(String alias) {
        if (!aliasSent) {
            String existing = PreferenceUtils.getString(ClientApp.appContext, "jpush.alisa");
            if (!TextUtils.equals(existing, alias)) {
                // The flag is set before posting, so repeat calls made before the handler runs
                // cannot queue a second message.
                aliasSent = true;
                handler.sendMessage(handler.obtainMessage(1001, alias));
            }
        }
    }
}
