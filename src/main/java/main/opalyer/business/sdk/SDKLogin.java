/*
 * Answers login questions through the init listener. startInit checks server configuration on a
 * worker thread, loginCP reports the stored uid with no network call, and startLogin adopts the
 * device id as a guest uid. The constructor keeps nothing.
 */
package main.opalyer.business.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.orange.player.MyApplication;
import com.orange.player.listener.Callback;
import com.orange.player.listener.IParameter;

import main.opalyer.Splash.SplashModel;
import main.opalyer.rbrs.utils.DeviceUtils;
import main.opalyer.root.orglog.OLog;

/**
 * 登录：初始化答2001，未登录答10011，登录成功答2002(msg为用户id)
 */
public class SDKLogin {
    public SDKLogin(Context context) {
    }

    /**
     * 在子线程拉取服务器配置
     */
    public void startInit(final Callback.onInitFinishListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Only an exact "OK" counts; a null or any other reply fails, and both callbacks
                // run on this worker thread.
                if ("OK".equals(new SplashModel().getCfgInfo())) {
                    listener.onSuccess(new IParameter(2001, ""));
                } else {
                    listener.onFailed(new IParameter(0, "初始化失败"));
                }
            }
        }).start();
    }

    public void loginCP(Callback.onInitFinishListener listener) {
        String uid = MyApplication.appInfo.uid;
        if (TextUtils.isEmpty(uid)) {
            // A missing uid still goes to onSuccess, so callers separate the cases by code alone.
            listener.onSuccess(new IParameter(10011, ""));
        } else {
            listener.onSuccess(new IParameter(2002, uid));
        }
    }

    /**
     * 以设备游客身份登录
     */
    public void startLogin(Callback.onInitFinishListener listener) {
        String deviceId = DeviceUtils.getDeviceId();
        OLog.i("------SDKLogin--startLogin---", "deviceId " + deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            listener.onFailed(new IParameter(0, "登录失败"));
            return;
        }
        // Stored before notifying, so the listener already sees it; the failure path leaves uid
        // unchanged.
        MyApplication.appInfo.uid = deviceId;
        listener.onSuccess(new IParameter(2002, deviceId));
    }
}
