/*
 * Holds a deferred result as a job tied to the parent job given at construction. A failure is
 * delivered through completeExceptionally, and await hands the caller's continuation to
 * awaitInternal and returns what it yields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

public final class DeferredCompletable extends AttachmentJob implements Awaitable {

    public DeferredCompletable(Job parent) {
        super(true);
        this.initParentJob(parent);
    }

    public final boolean completeExceptionally(Throwable cause) {
        return this.makeCompleting(new ResultState(cause, false));
    }

    @Override
    public final Object await(Continuation continuation) {
        Object result = this.awaitInternal(continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }
}
