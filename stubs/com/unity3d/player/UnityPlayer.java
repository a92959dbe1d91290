/*
 * Stand-in for the Unity engine's player view (the engine is not rebuilt). It shows as a plain black
 * view, and UnitySendMessage keeps and logs each message the Java side sends the game, so a run can
 * see what the game was told.
 */
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer extends View {
    /** Each message as {gameObject, method, message}, in the order sent. */
    public static final List<String[]> messages = new CopyOnWriteArrayList<String[]>();

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
