package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The loaders' first step (OperatorFlow runs it as the flow's onStart): [kind] picks the screen
 * whose loading state is emitted before the first value. Kind 3 is the departure details
 * (DispatchSuspendLambda2 kind 3). [arity] and [completion] are the form the loaders build it in
 * (2, null, kind).
 */
class StepBlock(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> collector.emit(DepartureDetailsLoading)
            // Kinds 2, 10 and 13 belong to the loaders that wait in DispatchSuspendLambda2Pending.kt
            // (confirmation list, confirm change, product page): they come in with them.
            else -> error("StepBlock kind $kind comes in with its loader (DispatchSuspendLambda2Pending.kt)")
        }
    }
}
