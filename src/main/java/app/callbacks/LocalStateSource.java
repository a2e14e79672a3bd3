/*
 * Reads and writes one whole protobuf-lite message in a single app-private file. Both methods lock
 * the same instance, so this object never reads while it is writing.
 */
package app.callbacks;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One protobuf-lite message kept in a private file of the app (the in-app messaging state).
 * Reading a missing file gives null.
 */
public class LocalStateSource {
    public final Context context;
    public final String fileName;

    public LocalStateSource(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized <T extends MessageLite> T read(Parser<T> parser) {
        try (FileInputStream input = context.openFileInput(fileName)) {
            return parser.parseFrom(input);
        } catch (FileNotFoundException | InvalidProtocolBufferException e) {
            return null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void write(MessageLite message) throws IOException {
        // MODE_PRIVATE truncates the file, so each write replaces the previous message entirely.
        try (FileOutputStream output = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            output.write(message.toByteArray());
        }
    }
}
