package unnamed;

/**
 * A linkable node holding the thread that waits on a future.
 */
public final class Waiter {
    /**
     * One shared instance made by the thread-less constructor.
     */
    public static final Waiter TERMINATED_SENTINEL = new Waiter(0);

    public volatile Thread thread;

    public volatile Waiter next;

    /**
     * Creates a waiter bound to the calling thread.
     */
    public Waiter() {
        // The thread is set through the atomic helper, not a direct field write.
        FutureCore.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    /**
     * Creates a waiter without a thread.
     */
    public Waiter(int marker) {}
}
