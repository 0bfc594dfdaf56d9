/*
 * A coroutine body that emits one IndexedEmitter built from payload and retries into the given
 * flow, then decrements the shared counter. It decrements whether the emit succeeds or throws. The
 * run that brings the counter to zero completes completionSignal. Every job built with the same
 * AtomicInteger counts down one value, and exceptions are rethrown after the decrement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RetryingJobLambda(
        private val scope: Flow, private val remaining: AtomicInteger, private val completionSignal: Collector3<Any>, private val payload: GraphQlError, private val retries: Int,
        k: Continuation<Any?>?
) : SuspendLambda(2, k), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not started and 1 means waiting for emit to resume; any other value throws.
     */
    var label = 0

    /**
     * Copies every captured field into a fresh instance bound to the new completion; value is
     * ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RetryingJobLambda(
                scope,
                remaining,
                completionSignal,
                payload,
                retries,
                completion as Continuation<Any?>
        )
    }


    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invocation runs a new instance started with Unit, so label state is never shared
        // between runs.
        return (create(p1, p2) as RetryingJobLambda).invokeSuspend(Result.success(Unit))
    }


    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()

                try {
                    // Set before emit so that, if emit suspends, the later resume enters branch 1.
                    this.label = 1
                    if ((scope.emit(
                                    IndexedEmitter(
                                            payload,
                                            retries,
                                            1
                                    ), (this as Continuation<Any?>)
                            ) as Any?) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Decrementing on failure lets the count still reach zero; with three jobs
                    // where one throws, the signal completes after the other two finish.
                    if (remaining.decrementAndGet() == 0) {
                        (completionSignal as CompletableCollector).complete(null)
                    }
                    throw e
                }
            }

            1 -> {
                try {
                    // A failed resume throws here and takes the same decrement-then-rethrow path.
                    result.getOrThrow()
                } catch (e: Throwable) {
                    if (remaining.decrementAndGet() == 0) {
                        (completionSignal as CompletableCollector).complete(null)
                    }
                    throw e
                }
            }

            else -> {
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
        // Reached once per run, either when emit did not suspend or after a successful resume.
        if (remaining.decrementAndGet() == 0) {
            (completionSignal as CompletableCollector).complete(null)
        }
        return Unit
    }

}
