package stark.common.basic.utils;

import android.app.ActivityThread;

import java.io.File;
import java.util.UUID;

/**
 * Stand-in for the basic library's file helper.
 */
public final class FileUtil {
    /** A new unique file path with the extension, in the folder dir under the app's own files. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(ActivityThread.currentApplication().getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, UUID.randomUUID() + ext).getPath();
    }
}
