/*
 * Stand-in for the app's logging library, which can't be had here: writes to android.util.Log.
 */
package com.waychel.tools.log;

import android.util.Log;

public class LogUtil {
    public static void log(String msg) {
        Log.d("LogUtil", msg);
    }
}
