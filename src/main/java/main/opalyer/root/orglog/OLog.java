/*
 * Forwards to android.util.Log only when BuildConfig.LOG_DEBUG is true; otherwise messages are
 * dropped, though callers still build the strings.
 */
package main.opalyer.root.orglog;

import android.util.Log;

import com.orange.org_player_new_alone86886gg.BuildConfig;

public class OLog {

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
