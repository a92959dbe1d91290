/*
 * Starts the game before each test, then drives the entry points Unity calls on
 * UnityMainAcitivity: purchases, payment reports, sharing, ads, the back key, asset reads and the
 * progress dialog. Tests idle the main looper so posted work runs before they check messages,
 * dialogs and events. tearDown resets the state that outlives a test.
 */
package com.orange.independent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.android.vending.billing.IabHelper;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.InterstitialAd;
import com.orange.org_player_new_alone86886gg.BuildConfig;
import com.tendcloud.tenddata.TCAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Arrays;

import main.opalyer.Splash.SplashModel;

import static com.orange.independent.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The jobs Unity calls once the game has started. */
@RunWith(RobolectricTestRunner.class)
public class UnityJobsTest {
    private ActivityController<UnityMainAcitivity> controller;
    private UnityMainAcitivity activity;

    @Before
    public void startGame() throws Exception {
        host(true);
        controller = launch();
        activity = controller.get();
        // Waiting for StartGame means login has finished; clearing afterwards leaves only messages
        // caused by the test's own action.
        awaitMessage("StartGame");
        UnityPlayer.messages.clear();
    }

    @After
    public void tearDown() {
        // The paid flag is static on IabHelper, so a test that sets it would otherwise make the
        // next test's purchases succeed.
        IabHelper.setPaidForTest(false);
        controller.destroy();
        UnityPlayer.messages.clear();
        AppEventsLogger.events.clear();
        TCAgent.events.clear();
    }

    /** Buys count flowers, answering the store's purchase screen, and returns what Unity was told. */
    private String buy(String count) throws Exception {
        activity.userGoToPayBuyUnity(count);
        ShadowActivity.IntentForResult purchase = null;
        // Polls for up to 1000 rounds of 10 ms, until either the purchase screen was started for a
        // result or Unity already got an answer, as happens when ordering fails before the store
        // opens.
        for (int i = 0; i < 1000 && purchase == null && UnityPlayer.messages.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            purchase = shadowOf(activity).getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        if (purchase != null) {
            assertEquals(IabHelper.ACTION_PURCHASE, purchase.intent.getAction());
            // Feeds RESULT_OK back as the store screen's answer; whether it counts as paid follows
            // IabHelper's paid flag.
            shadowOf(activity).receiveResult(purchase.intent, Activity.RESULT_OK, new Intent());
        }
        return awaitMessage("userPayOverForUnity");
    }

    @Test
    public void buyFlowersReportsTheCountOnlyWhenPaidAndReported() throws Exception {
        // Unpaid, the purchase fails and Unity is told 0 flowers; the progress dialog from order
        // creation and the failure events remain recorded.
        assertEquals("0", buy("6"));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("创建订单中...", shadowOf(progress).getMessage());
        assertTrue(TCAgent.events.containsAll(Arrays.asList("购买鲜花", "购买鲜花失败")));
        assertTrue(AppEventsLogger.events.contains("购买鲜花"));

        // awaitMessage returns the first match in the list, so the earlier answer must be cleared
        // or it would be returned again.
        UnityPlayer.messages.clear();
        IabHelper.setPaidForTest(true);
        assertEquals("6", buy("6"));
        assertTrue(TCAgent.events.contains("购买鲜花成功"));

        // No order for no flowers: the store is never opened.
        UnityPlayer.messages.clear();
        assertEquals("0", buy("0"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void serverRefusesACallbackForAnOrderItDidNotMake() {
        // Calls the server directly on the test thread: a report carrying payload CG-unknown,
        // which matches no created order, gets status 2, while PayByOrange treats only 1 as
        // success.
        SplashModel model = new SplashModel();
        String code = model.getCode(DEVICE_ID, BuildConfig.channelId);
        String[] ats = model.getUserATs(BuildConfig.channelId);
        assertEquals(2, model.sendServerNotify(code, ats[0], BuildConfig.channelId, ats[1], DEVICE_ID,
                "CG-unknown", "GPA.1", 600, "flower_6"));
    }

    @Test
    public void shareBoxSharesTheGameAndClosesTheUnityMenu() throws Exception {
        activity.UnityToAndRoidShare();
        AlertDialog box = (AlertDialog) awaitDialog();
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's work; the chooser wraps the ACTION_SEND intent as its
        // EXTRA_INTENT, and closing the box makes Unity receive OrgMenuClose with an empty
        // argument.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(BuildConfig.appName));
        assertFalse(box.isShowing());
        assertEquals("", awaitMessage("OrgMenuClose"));
    }

    @Test
    public void adIsLoadedAndShown() throws Exception {
        // tearDown does not reset shownCount, so the check compares against the value read before
        // the call.
        int shown = InterstitialAd.shownCount;
        activity.UnityToAndRoidAD();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, InterstitialAd.shownCount);
    }

    @Test
    public void backKeyClosesTheMenuAndAsksBeforeExiting() throws Exception {
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(UnityPlayer.messages.isEmpty());

        // Volume up is ignored entirely; back also returns false, yet it closes Unity's menu and
        // asks before exiting, and declining leaves the activity running.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("", awaitMessage("OrgMenuClose"));
        AlertDialog exit = (AlertDialog) awaitDialog();
        assertEquals("是否退出本作品？", shadowOf(exit).getTitle());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming calls System.exit(0). A temporary SecurityManager turns that into an
        // exception so the test JVM survives, and its empty checkPermission lets every other check
        // pass, including restoring the old manager.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("MyApplication.exit() did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getFileBytesReadsAssetsOnly() throws Exception {
        // Expected bytes come straight from the AssetManager; getFileBytes must map a path
        // containing /assets/ to that asset, and answer anything else, or a missing asset, with an
        // empty array.
        InputStream in = activity.getAssets().open("geoid_map/README.md");
        byte[] expected = new byte[in.available()];
        in.read(expected);
        in.close();
        assertTrue(expected.length > 0);
        assertArrayEquals(expected, activity.getFileBytes("/data/app/base.apk/assets/geoid_map/README.md"));
        assertEquals(0, activity.getFileBytes("/data/app/base.apk/geoid_map/README.md").length);
        assertEquals(0, activity.getFileBytes("/data/app/base.apk/assets/none.png").length);
    }

    @Test
    public void progressDialogKeepsItsFirstMessageUntilCancelled() {
        // A second call while a dialog is showing does not replace its message;
        // cancelProgressDialog hides it.
        activity.showProgressDialog("a");
        activity.showProgressDialog("b");
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("a", shadowOf(progress).getMessage());
        activity.cancelProgressDialog();
        assertFalse(progress.isShowing());
    }
}
