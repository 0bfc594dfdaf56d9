/*
 * A Closeable handle on one entry of an LruDiskStore. Closing it lowers the entry's snapshotCount
 * while holding the store's lock. When the last open handle closes on an entry marked hasFailed,
 * the store's finishEdit is called for that entry.
 */
package unnamed;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class DiskCacheEditor2 implements Closeable {
    public final LruDiskStore cache;
    public final DiskCacheEditor entry;
    public boolean closed;

    public DiskCacheEditor2(LruDiskStore cache, DiskCacheEditor entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void close() {
        // A repeated close returns here, so each handle lowers the count only once.
        if (this.closed) {
            return;
        }

        this.closed = true;
        LruDiskStore diskCache = this.cache;
        LruDiskStore cache = diskCache;
        synchronized (cache) {
            DiskCacheEditor diskCacheEditor = this.entry;
            --diskCacheEditor.snapshotCount;
            if (diskCacheEditor.snapshotCount == 0 && diskCacheEditor.hasFailed) {
                Regex Companion = LruDiskStore.LEGAL_KEY_PATTERN;
                diskCache.finishEdit(diskCacheEditor);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
