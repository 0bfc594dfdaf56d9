// Library copy of androidx.lifecycle's repeatOnLifecycle coroutine (launches the block when the lifecycle reaches the state, cancels it when it drops below, until DESTROYED); nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlin.jvm.internal.Ref

/**
 * Two-argument suspend lambda whose invokeSuspend is a state machine driven by label: it registers
 * a CoroutineObserver on host, suspends until that observer's continuation resumes, and then
 * cancels the stored job and removes the observer.
 */
class ScopedCoroutineLauncher(
    val host: CoroutineHost,
    val lifecycleState: LifecycleState,
    val scopeContext: CoroutineScope,
    val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Kept in fields so that a resume into label 1 can reach the same refs that cleanup needs
     * after the suspension.
     */
    var activeJobRef: Ref.ObjectRef<Any?>? = null
    var observerRef: Ref.ObjectRef<Any?>? = null
    /**
     * 0 means first entry, 1 means resumed after suspension, and any other value throws
     * IllegalStateException.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance with the same captured arguments and the new completion, so its
        // refs and label start empty at 0.
        return ScopedCoroutineLauncher(host, lifecycleState, scopeContext, block, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Each invoke runs on a new instance from label 0, so two invocations never share refs or
        // label.
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as ScopedCoroutineLauncher)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val host = this.host
        when (label) {
            0 -> {
                result.getOrThrow()
                // When the host is already DESTROYED, the method returns before any observer is
                // added, so block is never handed to an observer.
                if (host.getState() === LifecycleState.DESTROYED) {
                    return Unit
                }

                val activeJobRef = Ref.ObjectRef<Any?>()
                val observerRef = Ref.ObjectRef<Any?>()
                var outcome: Any? = null

                try {
                    val currentLifecycleState = lifecycleState
                    val currentScopeContext = scopeContext
                    val currentBlock = block

                    this.activeJobRef = activeJobRef
                    this.observerRef = observerRef
                    // Set before the suspension point so that a later resume of this instance
                    // enters branch 1.
                    label = 1
                    val continuation = CancellableContinuation(1, this.intercepted())
                    continuation.snapshot()

                    val start = LifecycleEvents.startEventFor(currentLifecycleState)
                    val stop = LifecycleEvents.stopEventFor(currentLifecycleState)
                    val lock = LockFactory.create()

                    val coroutineObserver = CoroutineObserver(
                        start,
                        activeJobRef,
                        currentScopeContext,
                        stop,
                        continuation,
                        lock,
                        currentBlock
                    )
                    // Stored before addObserver, so an exception thrown by addObserver still lets
                    // cleanup remove the observer.
                    observerRef.element = coroutineObserver

                    host.addObserver(coroutineObserver)

                    // If the continuation was resumed during addObserver, this returns a value
                    // rather than COROUTINE_SUSPENDED and cleanup runs right here; otherwise
                    // branch 1 runs on resume.
                    outcome = continuation.result()
                    if (outcome === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(this)
                    }
                } catch (throwable: Throwable) {
                    // On failure, the job is cancelled and the observer detached before the
                    // throwable propagates.
                    cleanup(host, observerRef, activeJobRef)
                    throw throwable
                }
                if (outcome === suspended) {
                    return suspended
                }

                cleanup(host, observerRef, activeJobRef)
                return Unit
            }

            1 -> {
                val observerRef = this.observerRef!!
                val activeJobRef = this.activeJobRef!!
                try {
                    // Rethrows a failure delivered on resume, for example a cancellation, but only
                    // after cleanup.
                    result.getOrThrow()
                } catch (throwable: Throwable) {
                    cleanup(host, observerRef, activeJobRef)
                    throw throwable
                }

                cleanup(host, observerRef, activeJobRef)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // Cancels the running job, then detaches the observer from the host.
    private fun cleanup(
        host: CoroutineHost,
        observerRef: Ref.ObjectRef<Any?>,
        activeJobRef: Ref.ObjectRef<Any?>
    ) {
        (activeJobRef.element as Job?)?.cancel(null)
        (observerRef.element as HostObserver?)?.let { observer -> host.removeObserver(observer) }
    }
}
