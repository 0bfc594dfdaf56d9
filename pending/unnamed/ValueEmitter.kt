/*
 * Publishes emitted values into a MutableStateFlow created on the first emit. That emit calls
 * Checks.ensureActive on the scope's context, completes the deferred with a ChannelFlowHolder of
 * the flow and stores the flow in stateRef; later emits only set its value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

public class ValueEmitter(
    public val stateRef: Ref.ObjectRef<MutableValueFlow?>,
    public val coroutineScope: CoroutineHost,
    public val continuation: DeferredCompletable,
) : ValueCollector {

    public override suspend fun emit(value: Any?) {
        val currentFlow = stateRef.element
        if (currentFlow != null) {
            (currentFlow as ValueFlowImpl).setValue(value)
            return
        }

        val newFlow = MutableStateFlow(value)
        Checks.ensureActive(coroutineScope.coroutineContext)
        continuation.completeWith(Result.success(ChannelFlowHolder(newFlow)))
        stateRef.element = newFlow
    }
}
