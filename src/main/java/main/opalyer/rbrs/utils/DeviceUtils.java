/*
 * Reads ANDROID_ID via MyApplication.AppContext, which must already be set; the result may be
 * empty.
 */
package main.opalyer.rbrs.utils;

import android.provider.Settings;

import com.orange.player.MyApplication;

public class DeviceUtils {

    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.AppContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
