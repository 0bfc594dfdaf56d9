/*
 * Adapts three kinds of handle to CancelCallback, with kind choosing how onCancel releases the
 * handle and how toString labels it. kind and handle are fixed together in the constructor and
 * must agree, because every branch casts handle without a check.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import coil3.request.Disposable;

public final class CancelHandler implements CancelCallback {
    // 0: handle is a ScheduledFuture, 1: a user callback, otherwise a Disposable
    public final int kind;
    public final Object handle;

    public CancelHandler(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void onCancel(Throwable th) {
        // cancel(false) leaves a task that is already running uninterrupted, the callback is
        // handed the cancellation cause as received, and every other kind disposes its handle.
        switch (kind) {
            case 0:
                ((ScheduledFuture) handle).cancel(false);
                return;
            case 1:
                ((Function1) handle).invoke(th);
                return;
            default:
                ((Disposable) handle).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) handle) + "]";
            case 1:
                // A user callback is labelled by its class's simple name plus this handler's hex
                // address.
                return "CancelHandler.UserSupplied[" + ((Function1) handle).getClass().getSimpleName() + '@' + ActionIconResolver.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + ((Disposable) handle) + "]";
        }
    }
}
