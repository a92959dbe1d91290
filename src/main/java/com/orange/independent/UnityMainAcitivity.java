/*
 * Hosts the Unity player and connects it to login, payment, sharing, ads and the progress and exit
 * dialogs. onCreate builds the game info and the dialogs, then starts LoginAndInit. On login
 * success it checks for an expansion file and then sends one pipe-delimited start string to
 * Unity's "Main Camera" object; on failure it shows the exit dialog. Some state links the steps:
 * checkExpansion must set gameExtPathString before startGame reads it, and userGoToPayBuyUnity
 * must store flowerNum before the pay listener sends it back through userPayOverForUnity.
 */
package com.orange.independent;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.facebook.appevents.AppEventsLogger;
import com.orange.org_player_new_alone86886gg.BuildConfig;
import com.orange.org_player_new_alone86886gg.R;
import com.orange.player.MyApplication;
import com.orange.player.listener.Callback;
import com.orange.player.listener.IParameter;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.InputStream;

import main.opalyer.business.GameInfo;
import main.opalyer.business.LoadADs;
import main.opalyer.business.LoginAndInit;
import main.opalyer.business.ShowBox;
import main.opalyer.business.payorder.PayByOrange;
import main.opalyer.business.sdk.GaPlay;
import main.opalyer.rbrs.ReadEXT;
import main.opalyer.root.orglog.OLog;
import main.opalyer.root.statistics.TCAgentData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品安卓后台主要job类
 */
public class UnityMainAcitivity extends UnityPlayerActivity {
    /**
     * Built once in initData, before login runs; startGame(IParameter) reads its guid, userID,
     * version, token, gindex and pathBase.
     */
    private GameInfo gameInfo;
    private Context mContext = null;
    private LoadADs ads;
    private AlertDialog exitDialog;
    private ProgressDialog progressDialog;
    /**
     * Count from the latest userGoToPayBuyUnity call, echoed to Unity on pay success. Its starting
     * "0" is the same value userPayOverForUnity treats as failure.
     */
    private String flowerNum = "0";
    /**
     * Sent as the 14th field of the start string. Nothing in this class changes it from "0".
     */
    private String language = "0";
    /**
     * Null until checkExpansion finds a first expansion path; it fills the last field of the start
     * string.
     */
    private String gameExtPathString;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered before login so onDismiss can receive posts; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initData();
        // Creates exitDialog and progressDialog. It runs before login because the failure callback
        // calls exitGame, and showProgressDialog dereferences progressDialog.
        initDialog();
        MyApplication.AppContext = mContext;
        // startGame and userGoToPayBuyUnity call logEvent on this, so they rely on onCreate having
        // run.
        logger = AppEventsLogger.newLogger(this);
        // Runs last, so gameInfo, the dialogs and logger all exist before any login callback
        // arrives.
        login();
    }

    private void initData() {
        String guid = "472718";
        String version = "472718";
        String gindex = BuildConfig.gameId;
        // For example, gameId 472718 gives "<external storage>/AvgOrangeNewAloneFlower/472718".
        String pathBase = Environment.getExternalStorageDirectory() + "/AvgOrangeNewAloneFlower/"+gindex;
        gameInfo = new GameInfo(guid,"","",version,gindex,pathBase);
        OLog.i("--------initDate---","InitDate gameInfo: guid:"+gameInfo.guid);
    }

    private void login(){
        LoginAndInit loginAndInit = new LoginAndInit(mContext);
        // finishListener is handed in to receive the outcome; init's return value is kept in
        // initFinishListener.
        initFinishListener = loginAndInit.init(finishListener);
    }


    private Callback.onInitFinishListener initFinishListener;
    private Callback.onInitFinishListener finishListener = new Callback.onInitFinishListener() {
        @Override
        public void onSuccess(final IParameter iParameter) {
            // Posts the work to the UI thread, because it shows dialogs and changes the view.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stored before startGame because startGame(IParameter) builds filePath from
                    // MyApplication.ssoid.
                    MyApplication.ssoid = iParameter.msg;
                    TCAgentData.onEvent(mContext,"登陆成功，启动游戏");
                    // checkExpansion both tests for the file and sets gameExtPathString, so it
                    // must run before startGame.
                    boolean isGood = checkExpansion();
                    if(isGood){
                        startGame(iParameter);
                    }else{
                        AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle("游戏异常").setMessage("游戏资源缺失，请您重新下载该游戏")
                                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        finish();
                                    }
                                }).create();
                        // Not cancelable, so the only way out is the OK button, which finishes the
                        // activity.
                        dialog.setCancelable(false);
                        dialog.show();
                    }

                }
            });
        }

        @Override
        public void onFailed(IParameter iParameter) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TCAgentData.onEvent(mContext,"登陆失败");
                    // Shows the start layout, then the exit dialog. Confirming exits through
                    // MyApplication.exit; cancelling only dismisses the dialog.
                    setContentView(R.layout.app_start);
                    exitGame();
                }
            });
        }
    };


    /**
     *  启动游戏,这个调用的是Unity方法
     */
    public void startGame(String guestUID,int libID,boolean isVip,String userUID,String appversion,String token,String gameUID,int gameWidth,
                          int gameHeight, boolean freeUser, String filePath, boolean isOpenBox,int languageCode){
        logger.logEvent("EnterGame",1.0);
        // Unity splits this on "|" by position, so the 15 fields must keep this order. The 10th
        // and 11th are always "false", whatever freeUser and isOpenBox hold. The last field is the
        // path found by checkExpansion.
        String info = guestUID + "|"
                + libID + "|"
                + isVip + "|"
                + userUID + "|"
                + appversion + "|"
                + token + "|"
                + gameUID + "|"
                + gameWidth + "|"
                + gameHeight + "|"
                + "false" + "|"
                + "false" + "|"
                + languageCode + "|"
                + filePath + "|"
                + language + "|"
                + gameExtPathString;

        StringBuffer buffer = new StringBuffer();
        buffer.append("{"+
                "\"flowerNum\":0,"+
                "\"uid\":\"36885482\","+
                "\"isOrgVip\":\"Guest\","+
                "\"gameHeight\":\"540\","+
                "\"version\":\"1_1.30.001.0405\","+
                "\"gameWidth\":\"960\","+
                "\"api_base_rpg\":\"https://www.avg-host.example/api/client\","+
                "\"fontType\":-1,"+
                "\"token\":\"YOUR_TOKEN\","+
                "\"isFlowerPath\":\"path\","+
                "\"isFirst\":\"first\","+
                "\"langType\":\"1\","+
                "\"isNewBox\":\"dulibao\","+
                "\"gindex\":");
        buffer.append("\"472718\"");
        buffer.append(","+
                "\"guid\":\"c1054ffe06f0cbc0fa1278630d149a0b\","+
                "\"api_base_c\":\"https://c.avg-host.example/cloud/v1/index/\","+
                "\"android_rootpath\":\"/storage/emulated/0/AvgOrangeNewAloneFlower/");
        buffer.append("/472718/0\"");
        buffer.append(","+
                "\"android_resource_path\":\"" + gameExtPathString + "\"");
        buffer.append(","+
                "\"fontType\":1,"+
                "\"haveOrgMenu\":1,"+
                "\"haveJianFanMenu\":0,"+
                "\"isLogOpen\":1}");

        OLog.i("--------info---", "info " + info);
        // Delivers the string to the StartGame method of the Unity object named "Main Camera".
        UnityPlayer.UnitySendMessage("Main Camera", "StartGame",info);
    }

    /**
     * 登录成功,启动游戏
     */
    public void startGame(IParameter iParameter) {
        ads = new LoadADs();
        // Sizes are fixed at 960x540. freeUser is true only when userID is non-empty. filePath is
        // pathBase plus "/" plus ssoid, e.g. "<external
        // storage>/AvgOrangeNewAloneFlower/472718/<ssoid>".
        startGame(gameInfo.guid, iParameter.reCode, true, gameInfo.userID, gameInfo.version,
                gameInfo.token, gameInfo.gindex, 960,540,(gameInfo.userID.length()>0),gameInfo.pathBase + "/"+ MyApplication.ssoid,false,1);
    }

    /**
     *  msg 需要购买的鲜花个数
     */
    public void userGoToPayBuyUnity(final String msg) {
        OLog.d("-------userGoToPayBuyUnity---", "userGoToPayBuyUnity" + msg);
        // showProgressDialog posts itself to the UI thread, so this method may be called from any
        // thread.
        showProgressDialog("创建订单中...");

        TCAgentData.onEvent(mContext, "购买鲜花");
        logger.logEvent("购买鲜花",1.0);
        // Saved before pay starts because the listener's onSuccess reads flowerNum, not msg.
        flowerNum = msg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // msg must be a decimal integer string; "10" becomes 10, while a non-numeric value
                // makes Integer.valueOf throw NumberFormatException on the UI thread.
                new PayByOrange().pay(UnityMainAcitivity.this,Integer.valueOf(msg), listener);
            }
        });
    }

    /**
     * 跳转到分享界面
     */
    public void UnityToAndRoidShare(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new ShowBox().show(mContext);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDismiss(String disMiss) {
        // Runs on the main thread for any String posted to the default EventBus; the string's
        // content is ignored and Unity is told the menu closed.
        UnityPlayer.UnitySendMessage("Main Camera", "OrgMenuClose","");
        OLog.i("------onDismiss--", "disMiss");
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 游戏跳转广告
     */
    public void UnityToAndRoidAD(){
        // ads is created only in startGame(IParameter), so this needs a started game.
        ads.showAD();
    }

    public String userPayOverForUnity(final String msg){
        // "0" is logged as failure and any other value as success. In both cases msg goes to Unity
        // unchanged, and the method always returns null.
        if("0".equals(msg)){
            TCAgentData.onEvent(mContext, "购买鲜花失败");
        }else{
            TCAgentData.onEvent(mContext, "购买鲜花成功");
        }
        UnityPlayer.UnitySendMessage("Main Camera", "userPayOverForUnity",msg);
        return null;
    }

    private Callback.OnPayFinishListener listener = new Callback.OnPayFinishListener() {
        @Override
        public void onSuccess(IParameter iParameter) {
            // On success Unity gets the stored count, for example "10"; the failure path below
            // sends "0" instead.
            userPayOverForUnity(flowerNum);
        }

        @Override
        public void onFailed(IParameter iParameter) {
            if (!TextUtils.isEmpty(iParameter.msg)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
            userPayOverForUnity("0");
        }
    };

    //退出游戏
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the Unity menu and asks before exiting, and super.onKeyDown is not called
        // for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UnityPlayer.UnitySendMessage("Main Camera", "OrgMenuClose","");
            exitGame();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void initDialog() {
        // Confirm calls exit() on the application context cast to MyApplication; cancel only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("是否退出本作品？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                ((MyApplication) getApplicationContext()).exit();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface arg0, int arg1) {
                exitDialog.dismiss();
            }
        });
        exitDialog = builder.create();

        progressDialog = new ProgressDialog(mContext);
        // The user can dismiss the progress dialog with back or by touching outside it.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
    }
    @Override
    public void finish() {
        super.finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        TCAgentData.onResume(this);
    }
    @Override
    protected void onPause() {
        TCAgentData.onPause(this);
        super.onPause();
    }

    private void exitGame() {
        // The null check covers any call made before initDialog has run.
        if (exitDialog != null)
            exitDialog.show();
    }

    public AppEventsLogger logger;
    public boolean checkExpansion() {
        boolean canUse = false;
        String[] expansionPath = ReadEXT.getAPKExpansionFiles(this,BuildConfig.VERSION_CODE,0);
        // Null, an empty array or an empty first path all return false. In those cases
        // gameExtPathString keeps its earlier value.
        if(null != expansionPath && expansionPath.length > 0 && !TextUtils.isEmpty(expansionPath[0])){
            gameExtPathString = expansionPath[0];
            canUse = true;
        }
        return canUse;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach super.onActivityResult only when the GaPlay helper exists and does not
        // handle them itself.
        if(GaPlay.getInstance().getHelper() != null) {
            OLog.d("----------onActivityResult---", "onActivityResult:" + resultCode);
            if (!GaPlay.getInstance().getHelper().handleActivityResult(requestCode, resultCode, data)) {
                // not handled by in-app billing, so pass it on
                super.onActivityResult(requestCode, resultCode, data);
            } else {
                OLog.d("----------onActivityResult---", "onActivityResult handled by IABUtil.");
            }
        }
    }



    /*
        * 获取文件byte[]
        */
    public byte[] getFileBytes(String path){
        byte[] contents = new byte[] {};
        // Only paths containing "assets" are read; any other path returns an empty array. The part
        // after the last "assets/" is opened from the APK assets, e.g. "x/assets/data/a.bin" opens
        // "data/a.bin".
        if(path.contains("assets"))
        {
            String[] apkPath = path.split("assets/");
            try{
                OLog.d("-------getFileBytes---","getFileBytes:" + path);
                InputStream in = getAssets().open(apkPath[apkPath.length-1]);
                // The buffer is sized from available() and filled by one read. An IOException
                // after this point returns the array already allocated, not an empty one.
                contents = new byte[in.available()];
                in.read(contents);
                in.close();
            }catch(IOException e){
                e.printStackTrace();
            }
        }
        return contents;
    }

    /****************  进度条   *****************/
    /**
     * 显示进度条
     */
    public void showProgressDialog(final String msg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While the dialog is already showing, a second call leaves the first message in
                // place.
                if (!progressDialog.isShowing()) {
                    progressDialog.setMessage(msg);
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * 隐藏进度条
     */
    public void cancelProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancels only a visible dialog, so calling this when nothing is showing does
                // nothing.
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }
}
