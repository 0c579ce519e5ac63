/*
 * Stand-in for the crash-report service's SDK, which is only an AAR and reports to a remote
 * service: each call writes what it is given to android.util.Log.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void setUserSceneTag(Context context, int tagId) {
        Log.i(TAG, "scene tag " + tagId);
    }

    /**
     * Unlike Bugly, nothing here joins later crash reports.
     */
    public static void putUserData(Context context, String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
