/*
 * Deletes a file and logs a warning with its path when deletion fails, which includes a file that
 * does not exist; a null file is ignored.
 */
package app.common;

import java.io.File;
import timber.log.Timber;

public final class FileUtils {
    public static void deleteFile(File file) {
        if (file != null && !file.delete()) {
            Exception e = new Exception("Can't delete file " + file.getAbsolutePath());
            Timber.w(e);
        }
    }
}
