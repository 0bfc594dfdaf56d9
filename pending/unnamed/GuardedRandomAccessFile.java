/*
 * A ReentrantLock guards the closed flag and openCount, so slices are counted and closing happens
 * consistently across threads. openSlice refuses to open anything once the source is closed and
 * counts each slice it hands out. close marks the source closed exactly once. Subclasses supply
 * reading, sizing and the actual release.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lock-guarded handle; close() releases resources unless slices were opened.
 */
public abstract class GuardedRandomAccessFile implements Closeable {
    public boolean closed;
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();

    public final SliceSource openSlice(long fileOffset) {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if(this.closed) {
                throw new IllegalStateException("closed");
            }

            // The count rises under the same lock as the closed check, so no slice can be counted
            // after close has set closed.
            ++this.openCount;
        } finally {
            lock.unlock();
        }

        return new SliceSource(this, fileOffset);
    }

    /**
     * Throws IllegalStateException once closed; otherwise the size comes from the subclass.
     */
    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if(this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }

        return this.sizeInternal();
    }

    public abstract int readAt(long fileOffset, byte[] buffer, int start, int length);

    public abstract long sizeInternal() throws IOException;

    @Override
    public final void close() {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if(this.closed) {
                return;
            }

            this.closed = true;

            // With slices still counted, close returns without releasing; closed stays true, so
            // later close calls return at the first check.
            if(this.openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }

        // Runs after the lock is released, and at most once per close sequence, because only the
        // first close gets past the closed check.
        this.releaseResources();
    }

    public abstract void releaseResources();
}
