/*
 * Gathers the device and app values sent with every request, reading each one fresh from the
 * app-wide context on every call. It reads the secure Android ID, the session id saved in
 * SharedPreferences, the package's version code and the active network's type name. The single
 * shared instance keeps no state of its own, so a changed preference or network shows up on the
 * next request.
 */
package com.eltevio.dgc.util.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.util.NetworkUtil;

/**
 * This device and app, as the common request fields give them.
 */
public class DeviceInfo {
    /** The SharedPreferences file and key that hold the session id. */
    public static final String PREFS = "device_info";
    public static final String KEY_SID = "s_id";

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return MainApplication.getAppContext();
    }

    public String getUdid() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getSId() {
        // Gives an empty string when no session id has been saved, as on a new device.
        return context().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SID, "");
    }

    public String getIbgKind() {
        return "ibuger_shijiazhuangtongcheng";
    }

    public int getIbgVersion() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public String getNetStatus() {
        NetworkInfo info = NetworkUtil.getActiveNetworkInfo();
        // Gives an empty string when offline, otherwise the type name, e.g. "WIFI".
        return info == null ? "" : info.getTypeName();
    }
}
