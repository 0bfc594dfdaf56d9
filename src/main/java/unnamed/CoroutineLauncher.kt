package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext as switchTo

/**
 * The kotlinx.coroutines builders (launch, async, withContext, runBlocking) under the names and
 * argument orders the callers use. A block may be a lambda or a hand-written suspend lambda
 * object; the latter runs with the scope as its receiver. Forms that end in a Continuation are
 * the suspend calls of state machines written out by hand: they return COROUTINE_SUSPENDED or the
 * result.
 */
object CoroutineLauncher {

    @Suppress("UNCHECKED_CAST")
    private fun <T> asBlock(block: Any): suspend CoroutineScope.() -> T = block as suspend CoroutineScope.() -> T

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun launch(scope: CoroutineScope, block: Any): Job = scope.launch(block = asBlock(block))

    /** launch with an optional context and start mode; [mask] marks the defaults taken. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, asBlock(block))

    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun startJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @JvmStatic
    fun C(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** async with an optional context. */
    @JvmStatic
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, block = asBlock<Any?>(block))

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = switchTo(context, block)

    @JvmName("withContextOf")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))

    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { switchTo(context, asBlock<Any?>(block)) }

    suspend fun switchContext(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))

    suspend fun withDispatcher(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))


    suspend fun runIn(context: CoroutineContext, builder: Any): Any? = switchTo(context, asBlock<Any?>(builder))

    suspend fun runInContext(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))

    @JvmName("runWithContextSuspending")
    suspend fun runWithContext(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))

    @JvmStatic
    fun runWithContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        withContext(context, block, continuation)

    /** Throws CancellationException when the job of [context] is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    suspend fun K(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))

    @JvmName("runWithSuspending")
    suspend fun runWith(context: CoroutineContext, block: Any): Any? = switchTo(context, asBlock<Any?>(block))

    @JvmStatic
    fun runWith(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        withContext(context, block, continuation)

    /** Blocks the calling thread until the block completes. */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any): Any? = kotlinx.coroutines.runBlocking(context, asBlock<Any?>(block))

    @JvmStatic
    fun run(context: CoroutineContext, block: Any): Any? = runBlocking(context, asBlock<Any?>(block))

    @JvmStatic
    fun runOn(context: CoroutineContext, block: Any): Any? = runBlocking(context, asBlock<Any?>(block))

    /** Collects [flow] to its end, ignoring the values. */
    @JvmStatic
    fun collect(flow: Any, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { (flow as Flow<*>).collect() }

    /** What a node applier of the wrong type makes Compose throw. */
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Callers name the same helper under these names too. */
typealias CoroutineLaunchers = CoroutineLauncher
typealias ScopeLaunchers = CoroutineLauncher
typealias CoroutineLauncher3 = CoroutineLauncher
typealias CoroutineHelpers = CoroutineLauncher
typealias Coroutines = CoroutineLauncher
typealias CoroutineRunner = CoroutineLauncher
typealias LaunchHelpers = CoroutineLauncher
