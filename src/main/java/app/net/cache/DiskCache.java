package app.net.cache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

import okio.BufferedSink;
import okio.Okio;

/**
 * The HTTP cache's files: a directory with valueCount files per entry and a journal that lists
 * the clean entries and their lengths. Entries are kept in access order and the least recently
 * used ones go when the size passes maxSize.
 */
public final class DiskCache {
    public static final String JOURNAL_FILE = "journal";
    public static final String JOURNAL_FILE_TEMP = "journal.tmp";
    public static final String CLEAN = "CLEAN";
    public static final String REMOVE = "REMOVE";
    public static final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;

    public final File directory;
    public final int valueCount;
    public final long maxSize;
    public final File journalFile;
    public final File journalFileTmp;
    public final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75F, true);
    public final TaskQueue cleanupQueue;
    public final CleanupTask cleanupTask;

    public long size;
    public BufferedSink journalWriter;
    public int redundantOpCount;
    public boolean hasJournalErrors;
    public boolean initialized;
    public boolean closed;
    public boolean mostRecentTrimFailed;
    public boolean mostRecentRebuildFailed;

    public DiskCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.journalFile = new File(directory, JOURNAL_FILE);
        this.journalFileTmp = new File(directory, JOURNAL_FILE_TEMP);
        this.cleanupQueue = TaskRunner.INSTANCE.newQueue();
        this.cleanupTask = new CleanupTask(this, "DiskCache Cleanup");
    }

    /**
     * The journal has grown past the threshold and holds more redundant lines than entries.
     */
    public final boolean journalRebuildRequired() {
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= lruEntries.size();
    }

    /**
     * Writes a new journal with one CLEAN line per readable entry and swaps it in for the old one.
     */
    public final synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        directory.mkdirs();
        BufferedSink writer = Okio.buffer(Okio.sink(journalFileTmp));
        try {
            for (Entry entry : lruEntries.values()) {
                if (entry.readable) {
                    writer.writeUtf8(CLEAN).writeByte(' ').writeUtf8(entry.key);
                    entry.writeLengths(writer);
                    writer.writeByte('\n');
                }
            }
        } finally {
            writer.close();
        }
        if (journalFile.exists() && !journalFile.delete()) {
            throw new IOException("failed to delete " + journalFile);
        }
        if (!journalFileTmp.renameTo(journalFile)) {
            throw new IOException("failed to rename " + journalFileTmp);
        }
        journalWriter = Okio.buffer(new FaultHidingSink(Okio.appendingSink(journalFile), new WriteFailureHandler(this)));
        hasJournalErrors = false;
        mostRecentRebuildFailed = false;
    }

    /**
     * Deletes the entry's files, unless a source still reads them: the entry is then a zombie and
     * goes when its last source closes.
     */
    public final synchronized boolean removeEntry(Entry entry) throws IOException {
        if (entry.lockingSourceCount > 0 && !entry.zombie) {
            entry.zombie = true;
            return true;
        }
        for (int i = 0; i < valueCount; i++) {
            File file = entry.cleanFiles.get(i);
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= entry.lengths[i];
            entry.lengths[i] = 0L;
        }
        redundantOpCount++;
        if (journalWriter != null) {
            journalWriter.writeUtf8(REMOVE).writeByte(' ').writeUtf8(entry.key).writeByte('\n');
        }
        lruEntries.remove(entry.key);
        if (journalRebuildRequired()) {
            cleanupQueue.schedule(cleanupTask, 0L);
        }
        return true;
    }

    /**
     * Removes the least recently used entries until the size is within maxSize.
     */
    public final synchronized void trimToSize() throws IOException {
        while (size > maxSize) {
            Entry toEvict = null;
            for (Entry entry : lruEntries.values()) {
                if (!entry.zombie) {
                    toEvict = entry;
                    break;
                }
            }
            if (toEvict == null) {
                return;
            }
            removeEntry(toEvict);
        }
        mostRecentTrimFailed = false;
    }

    /**
     * One cached response: its key, the length of each of its files and its readers.
     */
    public static final class Entry {
        public final DiskCache cache;
        public final String key;
        public final long[] lengths;
        public final ArrayList<File> cleanFiles = new ArrayList<>();
        public boolean readable;
        public boolean zombie;
        public int lockingSourceCount;

        public Entry(DiskCache cache, String key) {
            this.cache = cache;
            this.key = key;
            this.lengths = new long[cache.valueCount];
            for (int i = 0; i < cache.valueCount; i++) {
                cleanFiles.add(new File(cache.directory, key + '.' + i));
            }
        }

        public final void writeLengths(BufferedSink writer) throws IOException {
            for (long length : lengths) {
                writer.writeByte(' ').writeDecimalLong(length);
            }
        }
    }
}
