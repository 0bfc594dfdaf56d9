package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Scheduler's working queue that tolerates internal lockless expansion.
 */
public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater CUR_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");

    private volatile Object _cur$volatile = new LockFreeQueueCore(8, false);

    /**
     * Adds a new task to this queue.
     *
     * @return true if the task was added, false otherwise.
     */
    public final boolean addLast(Runnable element) {
        while (true) {
            LockFreeQueueCore queue = (LockFreeQueueCore) CUR_UPDATER.get(this);
            // 0 means added. 1 makes the queue move on to queue.next() and retry. 2 returns false
            // without adding.
            switch (queue.addLast(element)) {
                case 0:
                    return true;
                case 1: {
                    LockFreeQueueCore next = queue.next();
                    // Spins until this thread swaps in next or sees that another thread already
                    // replaced the core.
                    while (!CUR_UPDATER.compareAndSet(this, queue, next) && CUR_UPDATER.get(this) == queue) {}
                    break;
                }
                case 2:
                    return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeQueueCore queue = (LockFreeQueueCore) CUR_UPDATER.get(this);
            // If this core does not finish the close, the next core is installed and the close is
            // retried there.
            if (queue.close()) return;
            LockFreeQueueCore next = queue.next();
            while (!CUR_UPDATER.compareAndSet(this, queue, next) && CUR_UPDATER.get(this) == queue) {}
        }
    }

    /**
     * Returns the current number of elements in this queue.
     */
    public final int size() {
        LockFreeQueueCore queue = (LockFreeQueueCore) CUR_UPDATER.get(this);
        // Head and tail indices are packed into one state word.
        long state = LockFreeQueueCore.STATE.get(queue);
        // Head is in the low 30 bits and tail in bits 30–59. Masking (tail - head) handles
        // wraparound: head 0x3ffffffe and tail 1 give 3; head 5 and tail 12 give 7.
        return 0x3fffffff & ((int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state));
    }

    public final Object removeFirstOrNull() {
        while (true) {
            Object result;
            LockFreeQueueCore queue = (LockFreeQueueCore) CUR_UPDATER.get(this);
            // CLOSED means this core is finished, so the loop moves to the next one. Null is
            // returned when the queue is empty.
            if ((result = queue.removeFirstOrNull()) != LockFreeQueueCore.CLOSED) return result;
            LockFreeQueueCore next = queue.next();
            while (!CUR_UPDATER.compareAndSet(this, queue, next) && CUR_UPDATER.get(this) == queue) {}
        }
    }
}
