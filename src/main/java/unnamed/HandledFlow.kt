package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

/**
 * A flow with the handler of its failures, as the view models' loaders (MultiStateSuspendLambda2) chain them:
 * with a [RequestOptions3] the failed flow is collected again while the options allow it (kotlinx.coroutines'
 * retryWhen); any other handler is the suspend lambda of kotlinx.coroutines' catch, taking the collector and
 * the throwable (ErrorHandlingSuspendLambda), which may emit the screen's error state.
 */
class HandledFlow(private val upstream: Flow<*>, private val handler: Any) : Flow<Any?>, SuspendExecutor {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow = upstream as Flow<Any?>
        if (handler is RequestOptions3) {
            flow.retryWhen { cause, attempt -> handler.shouldRetry(cause, attempt) }.collect(collector)
        } else {
            flow.catch { (handler as suspend (Any?, Any?) -> Unit).invoke(this, it) }.collect(collector)
        }
    }

    override suspend fun execute(collector: FlowCollector<Any?>): Any? = collect(collector)

    /**
     * [collect] in the shape the loaders' hand-written state machines call it: runs with [continuation] as
     * its completion and gives COROUTINE_SUSPENDED while the flow is still running.
     */
    @JvmName("executeWith")
    @Suppress("UNCHECKED_CAST")
    fun execute(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
        (suspend { collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * A loader's retry rule (HandledFlow): a failed load is tried again up to [retries] times.
 * chosen: not shown in the code (any failure is retried; [kind] does not change the rule)
 */
class RequestOptions3(
    private val retries: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) {
    fun shouldRetry(cause: Throwable, attempt: Long): Boolean = attempt < retries
}
