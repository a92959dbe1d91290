/*
 * Hosts the Unity game view: onCreate builds a UnityPlayer bound to this activity, makes it the
 * entire content view, then registers the activity in the app-wide list.
 */
package com.orange.independent;

import android.app.Activity;
import android.os.Bundle;

import com.orange.player.MyApplication;
import com.unity3d.player.UnityPlayer;

/**
 * 承载Unity游戏画面的Activity
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // MyApplication.exit() finishes every activity in this list.
        MyApplication.allActivities.add(this);
    }
}
