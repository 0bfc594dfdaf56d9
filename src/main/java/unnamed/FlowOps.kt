package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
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

    /**
     * kotlinx.coroutines' `flow.flatMapLatest(transform)`: each value of [flow] becomes the flow that
     * [transform] (a lambda or a hand-written suspend lambda object) gives for it; a new value cancels
     * the flow of the one before.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun latest(flow: Flow<*>, transform: Any): Flow<Any?> =
        (flow as Flow<Any?>).flatMapLatest { (transform as suspend (Any?) -> Any?).invoke(it) as Flow<Any?> }

    /** [latest] as the observers' and screens' start blocks name it (StreamOps.withStart). */
    fun withStart(flow: Flow<*>, transform: Any): Flow<Any?> = latest(flow, transform)

    /** FlowHelpers.scopedFlow (transformLatest with a step taking the collector and the value), as the booking takeover names it. */
    fun scopedFlow(flow: Flow<*>, step: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
        FlowHelpers.scopedFlow(flow, step)

    /** Runs [flow] upstream of this point in [context]. */
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** Collects [flow] in [scope] until the scope ends. */
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** Drops each value equal to the one before it. */
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * kotlinx.coroutines' `flow.catch(handler)`: an exception of [flow] ends it and goes to
     * [handler], a suspend lambda taking the collector and the throwable, which may emit fallback
     * values ([CatchingFlow]).
     */
    @Suppress("UNCHECKED_CAST")
    fun withHandler(flow: Flow<*>, handler: Any): Flow<Any?> = CatchingFlow(flow as Flow<Any?>, handler)

    /** The same `catch`, as the bookings use cases name it. */
    fun catchErrors(flow: Flow<*>, handler: Any): Flow<Any?> = withHandler(flow, handler)

    /**
     * kotlinx.coroutines' `flow.transform(step)`: [step] runs on each value of [flow] with the
     * downstream collector, and what it emits goes on.
     */
    @Suppress("UNCHECKED_CAST")
    fun transformFlow(flow: Flow<*>, step: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
        (flow as Flow<Any?>).transform { value -> step(this, value) }

    /** [flowOn] as the reservation sharing loads name it. */
    fun <T> flowOnDispatcher(flow: Flow<T>, context: CoroutineContext): Flow<T> = flowOn(flow, context)

    /** [distinct] as the reservation sharing loads name it. */
    fun <T> distinctFlow(flow: Flow<T>): Flow<T> = distinct(flow)

    /** kotlinx.coroutines' `flow.collect()`: runs [flow] to its end, dropping its values (the start's cart load). */
    suspend fun collectAll(flow: Flow<*>) = flow.collect()
}

/** The view models' and use cases' loaders name the same static flow operators these ways too. */
typealias FlowSupport = FlowOps
typealias FlowOperators = FlowOps
typealias FlowCatching = FlowOps
typealias StreamOps = FlowOps
typealias FlowExtensions = FlowOps
