// Library copy of AndroidX Lifecycle repeatOnLifecycle's LifecycleEventObserver (launches the block under the mutex on the start event, cancels it on the cancel event, resumes on ON_DESTROY); nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class LaunchOnEventObserver(
    @JvmField val startEvent: LifecycleEvent,
    @JvmField val job: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val cancelEvent: LifecycleEvent,
    @JvmField val continuation: CancellableContinuation<Unit>,
    @JvmField val mutex: Mutex,
    function: Function2<Any?, Any?, Any?>
) : LifecycleObserver2 {
    @JvmField
    val block: SuspendLambda = function as SuspendLambda

    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if (event === startEvent) {
            // Each start event launches a new job and stores it in job, replacing the reference
            // held before.
            val lockedBlock = LockedBlockLambda(mutex, block as Function2<Any?, Any?, Any?>, null)
            job.element = CoroutineLauncher.launch(scope, null, null, lockedBlock, 3)
            // Returning here means a start event never reaches the destroy check below.
            return
        } else if (event === cancelEvent) {
            job.element?.cancel()
            job.element = null
        }
        // Destroy resumes the waiting continuation after any cancel handling above, even when
        // cancelEvent is also ON_DESTROY.
        if (event === LifecycleEvent.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}
