/*
 * Drives SDK initialization and login through a single internal listener. init stores the caller's
 * listener and starts SDKLogin. The internal listener then maps each result code to the next SDK
 * step or to a report back to the caller.
 */
package main.opalyer.business;

import android.content.Context;

import com.orange.player.listener.Callback;
import com.orange.player.listener.IParameter;

import main.opalyer.business.sdk.SDKLogin;

public class LoginAndInit {

    private Context mContext;
    private SDKLogin login;
    private Callback.onInitFinishListener onOverResultListener;

    public LoginAndInit(Context context) {
        this.mContext = context;
    }

    public Callback.onInitFinishListener init(Callback.onInitFinishListener onInitFinishListener) {
        this.onOverResultListener = onInitFinishListener;
        login = new SDKLogin(mContext);
        login.startInit(listener);
        // Returns the internal listener, not the one passed in.
        return listener;
    }

    Callback.onInitFinishListener listener = new Callback.onInitFinishListener() {
        @Override
        public void onSuccess(IParameter param) {
            // 2001 starts loginCP and 10011 starts startLogin, both looping back into this
            // listener. Only 2002 reaches the caller, and any other code is ignored, so the caller
            // hears nothing.
            switch (param.code) {
                case 2001:
                    login.loginCP(listener);
                    break;
                case 2002:
                    onOverResultListener.onSuccess(param);
                    break;
                case 10011:
                    login.startLogin(listener);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(IParameter param) {
            // Every failure goes to the caller, whatever its code.
            onOverResultListener.onFailed(param);
            switch (param.code) {
                default:
                    break;
            }
        }
    };
}
