package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import coil3.disk.DiskCache;

public final class DiskCacheEditor {
    public final DiskCache cache;
    public final String key;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public boolean hasFailed;
    public CustomTabsIntentBuilder currentEditor;
    public int snapshotCount;

    /**
     * Gives a snapshot only if the entry is readable, not being edited and not failed. Otherwise
     * it returns null.
     */
    public final DiskCacheEditor2 newSnapshot() {
        if (!readable) return null;
        if (currentEditor == null && !hasFailed) {
            ArrayList arr = cleanFiles;
            int count = arr.size();
            int i = 0;
            while (i < count) {
                FilePath path = (FilePath) arr.get(i);
                // If any clean file is missing, completeEdit runs for this entry, its IOException
                // is dropped and no snapshot is returned.
                if (cache.fileSystem.exists(path)) {
                    i++;
                    continue;
                }
                try {
                    // keeps the IOException handler valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    cache.completeEdit(this);
                } catch (IOException ignored) {
                }
                return null;
            }
            snapshotCount++;
            return new DiskCacheEditor2(cache, this);
        }
        return null;
    }

    public DiskCacheEditor(DiskCache cache1, String key1) {
        cache = cache1;
        key = key1;
        lengths = new long[2];
        cleanFiles = new ArrayList<>(2);
        dirtyFiles = new ArrayList<>(2);
        // Builds key.0, key.1 as clean names and key.0.tmp, key.1.tmp as dirty names. setLength
        // trims back to "key." after each pass.
        StringBuilder temp = new StringBuilder(key1).append('.');
        int insertLen = temp.length();
        for (int i = 0; i < 2; i++) {
            temp.append(i);
            cleanFiles.add(cache.directory.resolve(temp.toString()));
            temp.append(".tmp");
            dirtyFiles.add(cache.directory.resolve(temp.toString()));
            temp.setLength(insertLen);
        }
    }
}
