package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitAbort(collector: FlowCollector<Any?>, value: Any?, owner: ValueCollector): Nothing {
    collector.emit(value)
    // The collector gets the value before the abort is thrown. This function never returns
    // normally.
    throw FlowAbortException(owner)
}
