/*
 * Tracks one key's entry in a DiskLruCache: its per-value lengths, whether it is readable and its
 * current editor.
 */
package unnamed;

import java.io.File;
import coil3.disk.DiskLruCache;

public final class DiskCacheEntry {
    public boolean readable;
    public TaggedHolder2 currentEditor;
    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;

    public DiskCacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        // One slot per cache value, so slot i matches the files key.i and key.i.tmp.
        this.lengths = new long[cache.valueCount];
    }

    public final File cleanFile(int i) {
        return new File(this.cache.directory, this.key + '.' + i);
    }

    public final File dirtyFile(int i) {
        return new File(this.cache.directory, this.key + '.' + i + ".tmp");
    }

    /**
     * Each length is preceded by a space, so lengths {3, 10} give " 3 10".
     */
    public final String lengthsToString() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ').append(j);
        }
        return sb.toString();
    }
}
