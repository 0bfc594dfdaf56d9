package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Skips values while the predicate holds, then forwards every value
class GatedFlowCollector(
	private val enabled: Ref.BooleanRef,
	private val delegate: FlowCollector<Any?>,
	private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
	public override suspend fun emit(value: Any?) {
		if (enabled.element) delegate.emit(value)
		else {
			if (predicate(value)) return

			// The first value failing the predicate opens the gate for good; later values skip the
			// predicate.
			enabled.element = true
			delegate.emit(value)
		}
	}
}
