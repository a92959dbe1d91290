package com.orange.independent;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import gameserver.GameServer;
import main.opalyer.rbrs.utils.OrgConfigPath;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: the game-server stand-in, the device's id and expansion file, then
 * UnityMainAcitivity launched under Robolectric. Run with `mvn -q test -Dtest=StartApp`; the tests
 * start the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    public static final String DEVICE_ID = "9774d56d682e549c";
    public static GameServer server;

    /** Gives the device its id, the expansion file when asked, and points the app at the server. */
    public static void host(boolean withExpansion) throws Exception {
        if (server == null) {
            server = new GameServer();
        }
        OrgConfigPath.orgBaseUrl = server.url() + "/m/cfg.php?device=android";
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File obb = expansionFile();
        obb.getParentFile().mkdirs();
        if (withExpansion) {
            obb.createNewFile();
        } else {
            obb.delete();
        }
    }

    public static File expansionFile() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return new File(Environment.getExternalStorageDirectory(), "Android/obb/" + pkg + "/main.1011223." + pkg + ".obb");
    }

    public static ActivityController<UnityMainAcitivity> launch() {
        return Robolectric.buildActivity(UnityMainAcitivity.class).setup();
    }

    /** Runs the main looper until Unity was sent method, and returns its message. */
    public static String awaitMessage(String method) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String[] message : UnityPlayer.messages) {
                if (message[1].equals(method)) {
                    return message[2];
                }
            }
            Thread.sleep(10);
        }
        fail("Unity was not sent " + method);
        return null;
    }

    /** Runs the main looper until a dialog shows, and returns it. */
    public static Dialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(10);
        }
        fail("no dialog showed");
        return null;
    }

    @Test
    public void start() throws Exception {
        host(true);
        launch();
        awaitMessage("StartGame");
        for (String[] message : UnityPlayer.messages) {
            System.out.println("UnitySendMessage(\"" + message[0] + "\", \"" + message[1] + "\", \"" + message[2] + "\")");
        }
    }
}
