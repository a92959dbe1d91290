/*
 * Shows a two-button dialog offering to share the app, whose name comes from BuildConfig. Choosing
 * share starts a system chooser for a plain-text ACTION_SEND, while cancel only closes the dialog.
 * The context must be able to host a dialog, normally an Activity.
 */
package main.opalyer.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.orange.org_player_new_alone86886gg.BuildConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享框，关闭时通过EventBus通知游戏
 */
public class ShowBox {

    public void show(final Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle("分享").setMessage("把《" + BuildConfig.appName + "》分享给好友")
                .setPositiveButton("分享", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, "我在玩《" + BuildConfig.appName + "》，快来一起玩吧！");
                        context.startActivity(Intent.createChooser(intent, "分享到"));
                    }
                }).setNegativeButton("取消", null).create();
        // Fires on every way the dialog closes (share, cancel or back), so subscribers get the
        // same string event whichever choice was made.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                EventBus.getDefault().post("dismiss");
            }
        });
        dialog.show();
    }
}
