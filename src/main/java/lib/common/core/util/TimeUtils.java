/*
 * Formats epoch times as text with SimpleDateFormat in the default locale, building a fresh
 * formatter on every call so no formatter state is shared.
 */
package lib.common.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats a time given in seconds since the epoch, as the server sends it.
     */
    public static String format(String seconds, String pattern) {
        // Multiplies the seconds by 1000 to get milliseconds; a non-numeric string throws
        // NumberFormatException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(millis));
    }
}
