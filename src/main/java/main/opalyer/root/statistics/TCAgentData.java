/*
 * Thin static wrappers over TCAgent. Page tracking names each page by the activity's simple class
 * name, so onResume and onPause calls from the same activity pair up under one name.
 */
package main.opalyer.root.statistics;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

/**
 * TalkingData统计
 */
public class TCAgentData {

    public static void init(Context context) {
        TCAgent.init(context);
    }

    public static void onEvent(Context context, String eventId) {
        TCAgent.onEvent(context, eventId);
    }

    public static void onResume(Activity activity) {
        TCAgent.onPageStart(activity, activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        TCAgent.onPageEnd(activity, activity.getClass().getSimpleName());
    }
}
