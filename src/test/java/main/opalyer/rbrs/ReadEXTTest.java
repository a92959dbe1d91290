/*
 * Checks which OBB paths ReadEXT.getAPKExpansionFiles returns for the app's package under
 * Android/obb on external storage. It returns only files that exist, with main before patch, and
 * nothing when storage is not mounted.
 */
package main.opalyer.rbrs;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ReadEXTTest {

    @Test
    public void expansionFilesAreThoseThatExistOnMountedStorage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + pkg);
        File main = new File(dir, "main.3." + pkg + ".obb");
        File patch = new File(dir, "patch.4." + pkg + ".obb");
        dir.mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The folder exists but holds no files, so the call returns an empty array, not null.
        assertEquals(0, ReadEXT.getAPKExpansionFiles(context, 3, 4).length);

        assertTrue(main.createNewFile());
        assertTrue(patch.createNewFile());
        // Asking for patch version 0 gives only main, even though patch.4 exists.
        assertArrayEquals(new String[]{main.getPath()}, ReadEXT.getAPKExpansionFiles(context, 3, 0));
        assertArrayEquals(new String[]{main.getPath(), patch.getPath()}, ReadEXT.getAPKExpansionFiles(context, 3, 4));

        // The files are still present, so the empty result comes from the unmounted state alone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(0, ReadEXT.getAPKExpansionFiles(context, 3, 4).length);
    }
}
