/*
 * Chains one flower purchase. On a worker thread it asks SplashModel for a code, then for the
 * getUserATs pair, then for a server order. The UI thread then launches the store purchase through
 * GaPlay, and a second worker thread reports the store's result to the server. Order-creation and
 * report outcomes reach the listener off the UI thread.
 */
package main.opalyer.business.payorder;

import android.app.Activity;

import com.android.vending.billing.IabHelper;
import com.orange.org_player_new_alone86886gg.BuildConfig;
import com.orange.player.MyApplication;
import com.orange.player.listener.Callback;
import com.orange.player.listener.IParameter;

import main.opalyer.Splash.SplashModel;
import main.opalyer.business.sdk.GaPlay;
import main.opalyer.root.orglog.OLog;

/**
 * 购买鲜花：向服务器下单，经Google Play支付，再上报服务器
 */
public class PayByOrange {

    public void pay(final Activity activity, final int flowerCount, final Callback.OnPayFinishListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SplashModel model = new SplashModel();
                final String channelId = BuildConfig.channelId;
                final String code = model.getCode(MyApplication.ssoid, channelId);
                // Each step runs only if the previous one produced something: a null code skips
                // getUserATs, and a null ats skips getGenerateOrder; either case ends in the
                // failure below.
                final String[] ats = code == null ? null : model.getUserATs(channelId);
                final String[] order = ats == null ? null : model.getGenerateOrder(code, ats[0], channelId, ats[1], flowerCount + "");
                if (order == null || order[0] == null) {
                    listener.onFailed(new IParameter(0, "创建订单失败"));
                    return;
                }
                OLog.d("--------PayByOrange--pay---", "order " + order[0]);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Passes order[2] as the sku and order[0] as the order id; order[1] is
                        // only parsed, as an integer, in the report step below.
                        GaPlay.getInstance().buy(activity, order[2], order[0], new IabHelper.OnIabPurchaseFinishedListener() {
                            @Override
                            public void onIabPurchaseFinished(final IabHelper.Purchase purchase) {
                                if (purchase == null) {
                                    listener.onFailed(new IParameter(0, ""));
                                    return;
                                }
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // This is a network call, so it stays off the UI thread;
                                        // only status 1 counts as success, and the success message
                                        // is the store's order id.
                                        int status = model.sendServerNotify(code, ats[0], channelId, ats[1], MyApplication.ssoid,
                                                purchase.developerPayload, purchase.orderId, Integer.valueOf(order[1]), purchase.sku);
                                        if (status == 1) {
                                            listener.onSuccess(new IParameter(1, purchase.orderId));
                                        } else {
                                            listener.onFailed(new IParameter(status, "上报订单失败"));
                                        }
                                    }
                                }).start();
                            }
                        });
                    }
                });
            }
        }).start();
    }
}
