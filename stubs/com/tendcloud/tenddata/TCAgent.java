/*
 * Stand-in for the TalkingData analytics SDK (the analytics service is not rebuilt): it keeps each
 * event and page start and end it is given, instead of sending them.
 */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TCAgent {
    public static final List<String> events = new CopyOnWriteArrayList<String>();

    public static void init(Context context) {
        events.add("init");
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onPageStart(Context context, String pageName) {
        events.add("pageStart:" + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        events.add("pageEnd:" + pageName);
    }
}
