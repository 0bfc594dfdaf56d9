// Library copy of a kotlinx-coroutines flow operator body (collects the upstream flow, ici = the StateFlow that the WhileSubscribed copy takes, through a collector c6i with a fresh per-collection BooleanRef flag, as dropWhile does); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

suspend fun ici.collectFlowContinuation(collector: FlowCollector<Any?>) {
    // A new flag, starting false, for each collection, so separate collections never share it.
    val isFirst = Ref.BooleanRef()
    collect(c6i(isFirst, collector))
}
