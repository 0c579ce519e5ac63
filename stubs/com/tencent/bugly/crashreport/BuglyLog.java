/*
 * Stand-in for the crash-report service's log, which is only an AAR and reports to a remote
 * service: each call writes what it is given to android.util.Log.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
