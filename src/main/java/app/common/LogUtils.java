/*
 * Writes debug and warning text to the Android log, split into pieces of at most 3000 characters,
 * unless the shared static flag logDisabled, set through setLogDisabled, turns every call into a
 * no-op.
 */
package app.common;

import android.util.Log;

public abstract class LogUtils {

    public static boolean logDisabled;

    public static void setLogDisabled(boolean logDisabled) {
        LogUtils.logDisabled = logDisabled;
    }

    public static void printLongDebug(String tag, String longDebug) {
        if (logDisabled) {
            return;
        }
        int max_str_length = 3000;
        // A 7000-character message comes out as three entries of 3000, 3000 and 1000 characters
        // under the same tag.
        while (longDebug.length() > max_str_length) {
            Log.d(tag, longDebug.substring(0, max_str_length));
            longDebug = longDebug.substring(max_str_length);
        }
        Log.d(tag, longDebug);
    }

    public static void printLongWarn(String tag, String longDebug) {
        if (logDisabled) {
            return;
        }
        int max_str_length = 3000;
        while (longDebug.length() > max_str_length) {
            Log.w(tag, longDebug.substring(0, max_str_length));
            longDebug = longDebug.substring(max_str_length);
        }
        Log.w(tag, longDebug);
    }

}
