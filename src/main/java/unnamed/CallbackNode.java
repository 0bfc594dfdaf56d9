/*
 * Link in a singly linked list of runnable and executor pairs; only next can change, and EMPTY is
 * one shared node whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackNode {
    public static final CallbackNode EMPTY;
    public final Runnable runnable;
    public final Executor executor;
    public CallbackNode next;

    static {
        EMPTY = new CallbackNode(null, null);
    }

    public CallbackNode(Runnable runnable, Executor executor) {
        super();
        this.runnable = runnable;
        this.executor = executor;
    }

    public CallbackNode() {
        this.runnable = null;
        this.executor = null;
    }
}
