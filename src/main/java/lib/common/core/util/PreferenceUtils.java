/*
 * Reads and writes typed values in one private preferences file, so every key the app uses, such
 * as "is.login" and "last.send.auth.code.time", shares one namespace.
 */
package lib.common.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app.preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // An absent key reads as false.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key) {
        // Returns null when the key is absent.
        return preferences(context).getString(key, null);
    }

    public static long getLong(Context context, String key) {
        // Returns 0 when the key is absent, so a time check against it treats the event as long
        // past.
        return preferences(context).getLong(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background; later reads see the new value at once.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }
}
