/*
 * Completes a waiting continuation when the job it watches finishes. Kind 0 runs on cancellation
 * and cancels the continuation with the job's cause, first settling the shared dispatch state of a
 * reusable continuation. Any other kind resumes with Unit. The Throwable passed to handle is not
 * read.
 */
package unnamed

/**
 * Completion handler for a [ResumableContinuation]: with [kind] 0 it cancels the continuation with
 * the cancellation cause of the job, otherwise it resumes the continuation with [Unit].
 */
class ResumeCompletionHandler(
    val continuation: ResumableContinuation<Unit>,
    val kind: Int
) : CompletionNode() {
    override fun isOnCancelling(): Boolean {
        return when (kind) {
            0 -> true
            else -> false
        }
    }

    override fun handle(e: Throwable?) {
        when (kind) {
            0 -> {
                val cause = continuation.getCancellationCause(this.job)
                if (continuation.isReusable()) {
                    val cur = continuation.delegate as ReusableDispatch
                    // Compare-and-set loop with three outcomes. A claimed slot receives the cause,
                    // and the cancel below is skipped. A Throwable already present means
                    // cancellation was recorded, so the handler just returns. Any other state is
                    // cleared to null before cancelling.
                    while (true) {
                        val state = ReusableDispatch.stateUpdater.get(cur)
                        when {
                            state == DispatchSymbols.reusableClaimed -> {
                                if (ReusableDispatch.stateUpdater.compareAndSet(cur, DispatchSymbols.reusableClaimed, cause)) return
                            }
                            state is Throwable -> return
                            else -> {
                                if (ReusableDispatch.stateUpdater.compareAndSet(cur, state, null)) {
                                    break
                                }
                            }
                        }
                    }
                }
                continuation.cancel(cause)
                if (!continuation.isReusable()) continuation.detachChild()
            }
            else -> {
                continuation.resumeWith(Result.success(Unit))
            }
        }

    }

}
