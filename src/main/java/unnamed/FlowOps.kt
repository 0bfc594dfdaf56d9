package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest

/** The flow operators the data layer calls as static helpers. */
object FlowOps {
    /**
     * Runs [step] on each value of [flow]; what the step emits goes downstream. A new value
     * cancels the step still running for the previous one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T, R> chain(flow: Flow<T>, step: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(step)

    /** Runs [flow] upstream of this point in [context]. */
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Collects [flow] in [scope] until the scope ends. */
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** Drops each value equal to the one before it. */
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
