/*
 * Calls LoginAndInit.init with a listener that records each outcome as a string, covering three
 * cases: a stored uid, a device with a blank id, and a code the returned listener should drop.
 */
package main.opalyer.business;

import android.provider.Settings;

import com.orange.independent.StartApp;
import com.orange.player.MyApplication;
import com.orange.player.listener.Callback;
import com.orange.player.listener.IParameter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

/** How LoginAndInit routes SDKLogin's answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndInitTest {
    /**
     * Callbacks may arrive on worker threads, so results go into a blocking queue and each test
     * waits with poll, which returns null on timeout.
     */
    private final BlockingQueue<String> results = new LinkedBlockingQueue<String>();
    private final Callback.onInitFinishListener recorder = new Callback.onInitFinishListener() {
        @Override
        public void onSuccess(IParameter iParameter) {
            results.add("success " + iParameter.code + " " + iParameter.msg);
        }

        @Override
        public void onFailed(IParameter iParameter) {
            results.add("failed");
        }
    };

    @Before
    public void setUp() throws Exception {
        StartApp.host(true);
        // DeviceUtils reads the device id through AppContext, so it must be set before any login.
        MyApplication.AppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void signedInUserSkipsTheGuestLogin() throws Exception {
        MyApplication.appInfo.uid = "36885482";
        new LoginAndInit(RuntimeEnvironment.getApplication()).init(recorder);
        // A stored uid is answered as 2002 with that uid, not replaced by the device id.
        assertEquals("success 2002 36885482", results.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void deviceWithoutIdFailsTheLogin() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        new LoginAndInit(RuntimeEnvironment.getApplication()).init(recorder);
        assertEquals("failed", results.poll(10, TimeUnit.SECONDS));
        // The failed guest login leaves uid empty rather than storing the blank id.
        assertEquals("", MyApplication.appInfo.uid);
    }

    @Test
    public void unknownCodesAreIgnored() throws Exception {
        Callback.onInitFinishListener listener = new LoginAndInit(RuntimeEnvironment.getApplication()).init(recorder);
        assertEquals("success 2002 " + StartApp.DEVICE_ID, results.poll(10, TimeUnit.SECONDS));
        // init returns a listener; feeding it code 2003 must produce nothing within 200 ms.
        listener.onSuccess(new IParameter(2003, ""));
        assertNull(results.poll(200, TimeUnit.MILLISECONDS));
    }
}
