// Library copy of kotlinx-coroutines combineInternal (the latest-values combine loop); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects values from multiple flows and combines the latest values using a provided transformation function.
 *
 * @param flows The flows to collect from.
 * @param valuesProvider Creates the array the latest values are copied into, or returns null to use the internal array.
 * @param collector The flow collector to emit the transformed values to.
 * @param transform The transformation function to apply to the latest values.
 */
class FlowCombiner<T, R>(
    private val flows: Array<Flow<T>>,
    private val valuesProvider: () -> Array<Any?>?,
    private val collector: FlowCollector<R>,
    private val transform: suspend FlowCollector<R>.(Array<Any?>) -> Unit
) {
    /**
     * Combines the values from multiple flows and emits the latest values using the provided transformation function.
     */
    suspend fun combine(scope: CoroutineScope) {
        // An empty flows array returns at once: nothing is collected and transform is never
        // called.
        val size = flows.size
        if (size == 0) {
            return
        }
        val latestValues = arrayOfNulls<Any?>(size)
        // The marker, not null, means "no value yet", so a flow that emits null still counts as
        // having produced a value.
        latestValues.fill(UninitializedMarker.INSTANCE)
        val channel: Channel<IndexedValue<Any?>> = Channel(size)
        val remainingFlows = AtomicInteger(size)
        for (index in 0 until size) {
            scope.launch {
                flows[index].collect { value ->
                    channel.send(IndexedValue(index, value))
                }
                // Only the last collector to finish closes the channel, so the loop below ends
                // only after every flow has completed.
                if (remainingFlows.decrementAndGet() == 0) {
                    channel.close()
                }
            }
        }
        // Records the round in which each index last changed. Starting currentMask at 1 keeps it
        // distinct from the array's initial zeros.
        val visibilityMask = ByteArray(size)
        var remainingUninitialized = size
        var currentMask = 1
        while (true) {
            var current = channel.receiveCatching().getOrNull() ?: break
            do {
                val index = current.index
                val previousValue = latestValues[index]
                latestValues[index] = current.value
                if (previousValue === UninitializedMarker.INSTANCE) {
                    remainingUninitialized--
                }
                // Buffered values are drained into one emission. A second value for an index
                // already seen this round is stored, then ends the batch.
                if (visibilityMask[index] == currentMask.toByte()) {
                    break
                }
                visibilityMask[index] = currentMask.toByte()
                current = channel.tryReceive().getOrNull() ?: break
            } while (true)
            // Nothing is emitted until every flow has produced at least once.
            if (remainingUninitialized == 0) {
                val providedValues = valuesProvider()
                if (providedValues == null) {
                    transform(collector, latestValues)
                } else {
                    // latestValues is overwritten in later rounds, so a provided array gets its
                    // own copy of this round's values.
                    latestValues.copyInto(providedValues)
                    transform(collector, providedValues)
                }
            }
            // Wraps through the byte range, e.g. 127 + 1 becomes -128.
            currentMask = (currentMask + 1).toByte().toInt()
        }
    }
}
