/*
 * Starts its work on init() by launching one block on an IO-backed scope. The Job is not a child
 * of any other, so the work runs until the scope is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class AssignmentsCartViewModel(
    @JvmField val assignmentsUseCase: GetAssignmentsUseCase,
    @JvmField val cartUseCase: CartUseCase,
    dispatchersProvider: DispatchersProvider,
) : Startable {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun init() {
        scope.launch(block = StepSuspendLambda(this, 18) as suspend CoroutineScope.() -> Unit)
    }
}
