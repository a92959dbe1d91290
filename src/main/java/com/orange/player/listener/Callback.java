/*
 * Two listener interfaces of identical shape; success and failure both arrive as an IParameter
 * carrying a code and message.
 */
package com.orange.player.listener;

public class Callback {

    public interface onInitFinishListener {
        void onSuccess(IParameter iParameter);

        void onFailed(IParameter iParameter);
    }

    public interface OnPayFinishListener {
        void onSuccess(IParameter iParameter);

        void onFailed(IParameter iParameter);
    }
}
