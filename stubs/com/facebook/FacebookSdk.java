/*
 * Stand-in for the Facebook SDK's entry point (the sign-in and analytics service is not rebuilt):
 * it only remembers that the app initialised it.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static boolean initialized = false;

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
