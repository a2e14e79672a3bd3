/*
 * Stores each image as a PNG file in the images folder and names the file after the key's hash
 * code. All methods except maxSize are synchronized on the instance, so reads, writes and clears
 * do not interleave. size walks the folder on every call, and set empties the whole folder once a
 * write pushes the total past 20 MiB.
 */
package disk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.picasso.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picasso's image cache kept as PNG files in the app's cache folder, so images outlive the
 * process.
 */
public final class DiskCache implements Cache {
    public static final int MAX_SIZE = 20 * 1024 * 1024;
    public final File directory;

    public DiskCache(Context context) {
        directory = new File(context.getCacheDir(), "images");
        // Creates the folder only when it is not already there, and fails at construction rather
        // than on the first write.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create " + directory);
        }
    }

    private File fileFor(String key) {
        // For example, hashCode 255 gives "ff.png", and a negative hashCode gives eight hex
        // digits, so -1 gives "ffffffff.png".
        return new File(directory, Integer.toHexString(key.hashCode()) + ".png");
    }

    @Override
    public synchronized Bitmap get(String key) {
        File file = fileFor(key);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    @Override
    public synchronized void set(String key, Bitmap bitmap) {
        try (OutputStream out = new FileOutputStream(fileFor(key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Removes a partly written file, so a later get does not decode a truncated image.
            fileFor(key).delete();
        }
        if (size() > MAX_SIZE) {
            // Clearing also drops the image that was just written.
            clear();
        }
    }

    @Override
    public synchronized int size() {
        long size = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        // Caps the long sum so that it fits the int the Cache interface returns.
        return (int) Math.min(size, Integer.MAX_VALUE);
    }

    @Override
    public int maxSize() {
        return MAX_SIZE;
    }

    @Override
    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    public synchronized void clearKeyUri(String keyPrefix) {
        // The file names do not keep the keys, so the whole cache goes.
        clear();
    }
}
