// Library copy of kotlinx.coroutines' ChannelFlowTransformLatest.flowCollect body (collects the upstream flow through the transformLatest collector); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Each call of the returned lambda builds a fresh Ref holder and wrapper.
 */
fun CollectBlock.collectingSuspendLambda(collector: ResultCollector): suspend (CollectScope) -> Unit = { scope ->
    val flow = Ref.ObjectRef<Any?>()
    source.execute(CollectJobWrapper(flow, scope, this@collectingSuspendLambda, collector))
}
