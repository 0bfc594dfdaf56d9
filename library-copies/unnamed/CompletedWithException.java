// Library copy of kotlinx.coroutines' CancelledContinuation (a CompletedExceptionally with the resumed flag and its field updater); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletedWithException extends ExceptionalResult {

    // The updater looks the field up by its name.
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedWithException.class, "_resumed$volatile");
    /**
     * Must stay a volatile int named exactly this, or newUpdater fails when the class loads.
     */
    private volatile int _resumed$volatile;

    public CompletedWithException(Throwable throwable, boolean flag)
    {
        super(throwable, flag);
    }
}
