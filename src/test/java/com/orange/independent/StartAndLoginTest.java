/*
 * Launches UnityMainAcitivity under Robolectric with StartApp's helpers and checks four start
 * paths: app setup, a guest login that starts the game, a missing expansion file, and a server
 * without config. Recorded Unity messages and analytics events live in static lists, so tearDown
 * clears them and destroys the activity to keep tests from seeing each other's output.
 */
package com.orange.independent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.orange.player.MyApplication;
import com.tendcloud.tenddata.TCAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import main.opalyer.rbrs.utils.OrgConfigPath;

import static com.orange.independent.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private ActivityController<UnityMainAcitivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        UnityPlayer.messages.clear();
        AppEventsLogger.events.clear();
        TCAgent.events.clear();
    }

    @Test
    public void startInitialisesTheAppAndShowsTheUnityPlayer() throws Exception {
        // These checks come before host(), so they see what application startup itself configured:
        // the base url, analytics init, Facebook activation and the ad app id.
        assertEquals("https://api.game-platform.example/m/cfg.php?device=android", OrgConfigPath.orgBaseUrl);
        assertTrue(TCAgent.events.contains("init"));
        assertTrue(FacebookSdk.isInitialized());
        assertTrue(AppEventsLogger.events.contains("activateApp"));
        assertEquals("YOUR_ADMOB_APP_ID", MobileAds.appId);

        host(true);
        controller = launch();
        UnityMainAcitivity activity = controller.get();
        assertTrue(shadowOf(activity).getContentView() instanceof UnityPlayer);
        assertTrue(MyApplication.allActivities.contains(activity));
        // Page start and end events are named after the activity's class and logged on resume and
        // on pause.
        assertTrue(TCAgent.events.contains("pageStart:UnityMainAcitivity"));
        controller.pause();
        assertTrue(TCAgent.events.contains("pageEnd:UnityMainAcitivity"));
    }

    @Test
    public void loginStartsTheGameWithTheDeviceIdAndExpansionFile() throws Exception {
        host(true);
        controller = launch();
        // The -1 limit keeps empty fields, including trailing ones, so the field count stays fixed
        // at 15.
        String[] info = awaitMessage("StartGame").split("\\|", -1);

        assertEquals(DEVICE_ID, MyApplication.ssoid);
        assertEquals(15, info.length);
        // Field 12 is a per-device folder under external storage, and field 14 is the expansion
        // file that host() created.
        assertEquals(Environment.getExternalStorageDirectory() + "/AvgOrangeNewAloneFlower/472718/" + DEVICE_ID, info[12]);
        assertEquals(expansionFile().getPath(), info[14]);
        assertEquals("Main Camera", UnityPlayer.messages.get(0)[0]);
        assertTrue(AppEventsLogger.events.contains("EnterGame"));
        assertTrue(TCAgent.events.contains("登陆成功，启动游戏"));
    }

    @Test
    public void missingExpansionFileShowsAnErrorThatFinishesTheActivity() throws Exception {
        host(false);
        controller = launch();
        AlertDialog dialog = (AlertDialog) awaitDialog();

        assertEquals("游戏异常", shadowOf(dialog).getTitle());
        // The error dialog ignores back; idling after the click runs the work that finishes the
        // activity.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void failedLoginShowsTheStartLayoutUnderTheExitDialog() throws Exception {
        host(true);
        // The server answers this with no config.
        OrgConfigPath.orgBaseUrl = server.url() + "/m/none.php";
        controller = launch();
        AlertDialog dialog = (AlertDialog) awaitDialog();

        assertEquals("是否退出本作品？", shadowOf(dialog).getTitle());
        // The content view is still not a UnityPlayer, so the failure happens before the game view
        // replaces the start layout.
        assertFalse(shadowOf(controller.get()).getContentView() instanceof UnityPlayer);
        assertTrue(TCAgent.events.contains("登陆失败"));
        assertTrue(UnityPlayer.messages.isEmpty());
    }
}
