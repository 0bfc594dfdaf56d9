package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun ici.collectFlowContinuation(collector: FlowCollector<Any?>) {
    // A new flag, starting false, for each collection, so separate collections never share it.
    val isFirst = Ref.BooleanRef()
    collect(c6i(isFirst, collector))
}
