// Library copy of Coil's BaseRequestDelegate (awaits the started lifecycle, observes it, cancels the request Job on destroy); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Ties a Job to a lifecycle: destroying the owner cancels the job.
 */
public final class CancellableLifecycleObserver implements b76, LifecycleTask {
    public final int variant;
    public final Lifecycle lifecycle;

    @Override
    public Object runSuspending(EtfContinuation etfContinuation) {
        Object awaitState = LifecycleCoroutines.awaitState(this.lifecycle, etfContinuation);
        // The suspension marker is passed through so the caller suspends. Otherwise the call
        // completes with Unit.
        if (awaitState == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaitState;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void start() {
        this.lifecycle.a(this);
    }

    @Override
    public void unregister() {
        this.lifecycle.c(this);
    }

    public final Job job;

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Both variants cancel identically.
        switch (this.variant) {
            case 0:
                // A null cause cancels with the default cancellation exception.
                this.job.cancel((java.util.concurrent.CancellationException) null);
                return;
            default:
                this.job.cancel((java.util.concurrent.CancellationException) null);
                return;
        }
    }

    public CancellableLifecycleObserver(Lifecycle lifecycle2, Job job2, int i) {
        this.variant = i;
        this.lifecycle = lifecycle2;
        this.job = job2;
    }
}
