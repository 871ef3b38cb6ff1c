/*
 * Stores the application context in a static field at startup, for code that has no context of its
 * own, such as AppApi's request queue.
 */
package jimmy.com.client;

import android.app.Application;
import android.content.Context;

public class ClientApp extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}
