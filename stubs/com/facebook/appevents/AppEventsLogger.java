/*
 * Stand-in for the Facebook SDK's app-events logger: it keeps each event it is given, and each
 * activateApp, instead of sending them.
 */
package com.facebook.appevents;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppEventsLogger {
    public static final List<String> events = new CopyOnWriteArrayList<String>();

    public static void activateApp(Context context) {
        events.add("activateApp");
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum) {
        events.add(eventName);
    }
}
