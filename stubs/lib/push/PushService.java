// Stand-in for the push service's client, which can't be had here: it only logs the alias that the
// app sets, under which the service would push to this device.
package lib.push;

import android.util.Log;

public class PushService {

    public static void setAlias(String alias) {
        Log.i("PushService", "alias set: " + alias);
    }
}
