@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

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
            job.element = scope.launch(block = lockedBlock as suspend CoroutineScope.() -> Unit)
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
