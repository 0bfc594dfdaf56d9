/*
 * Callback that resumes a held cancellable continuation with a failure. reset drops both the
 * continuation and the cancel handler, so failures reported after it do nothing.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer extends ContinuationCallback {
    public CancellableContinuation continuation;
    public Function1 onCancel;

    @Override
    public final void reset() {
        this.onCancel = null;
        this.continuation = null;
    }

    @Override
    public final void resumeWithFailure(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // With no continuation set, for example after reset, the failure is ignored. Otherwise the
        // throwable is wrapped as a failed Result and resumes the waiting coroutine, which then
        // throws it.
        if (cancellableContinuation != null) {
            Result.Companion companion = Result.Companion;
            cancellableContinuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
        }
    }
}
