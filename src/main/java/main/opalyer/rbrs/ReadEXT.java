/*
 * Looks for the app's expansion files in the Android/obb/<package> folder of shared storage,
 * naming them from the version numbers given.
 */
package main.opalyer.rbrs;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取APK扩展文件(obb)
 */
public class ReadEXT {

    /**
     * 已存在的扩展文件路径，存储卡未挂载时为空
     */
    public static String[] getAPKExpansionFiles(Context ctx, int mainVersion, int patchVersion) {
        String packageName = ctx.getPackageName();
        List<String> paths = new ArrayList<String>();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File expPath = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + packageName);
            // For mainVersion 1011223 this is main.1011223.<package>.obb, and it is listed only if
            // it exists as a regular file.
            File main = new File(expPath, "main." + mainVersion + "." + packageName + ".obb");
            if (main.isFile()) {
                paths.add(main.getPath());
            }
            File patch = new File(expPath, "patch." + patchVersion + "." + packageName + ".obb");
            // A patchVersion of 0 or less skips the patch file even if one exists; when both files
            // exist, the main path comes first.
            if (patchVersion > 0 && patch.isFile()) {
                paths.add(patch.getPath());
            }
        }
        return paths.toArray(new String[paths.size()]);
    }
}
