package unnamed

import kotlin.jvm.internal.Ref

/**
 * Each call of the returned lambda builds a fresh Ref holder and wrapper.
 */
fun CollectBlock.collectingSuspendLambda(collector: ResultCollector): suspend (CollectScope) -> Unit = { scope ->
    val flow = Ref.ObjectRef<Any?>()
    source.execute(CollectJobWrapper(flow, scope, this@collectingSuspendLambda, collector))
}
