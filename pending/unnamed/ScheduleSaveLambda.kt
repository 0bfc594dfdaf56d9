/*
 * A two-state coroutine body that calls BookingSource.launchRequest with the captured store,
 * entries, options and key. invoke builds a fresh copy through create and runs it from label 0; if
 * launchRequest suspends, its return value passes straight up, and the later resume arrives at
 * label 1, which hands back the result or rethrows its failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.serialization.json.JsonElement

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ScheduleSaveLambda(
    private val store: BookingSource,
    private val entries: List<LogEntry>,
    private val options: Map<String, JsonElement>,
    private val key: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<LaunchScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): ScheduleSaveLambda {
        return ScheduleSaveLambda(
            store = store,
            entries = entries,
            options = options,
            key = key,
            completion = completion as Continuation<Any?>,
        )
    }

    override fun invoke(
        p1: LaunchScope,
        p2: Continuation<Any?>,
    ): Any? {
        // create makes a new instance for each call, so the label of the instance invoke is called
        // on stays unchanged.
        return (create(value = p1, completion = p2) as ScheduleSaveLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in at the start is rethrown before any request is launched.
                result.getOrThrow()
                // label moves to 1 before the call, so a resume after suspension returns the
                // result instead of launching the request a second time.
                label = 1
                return BookingSource.launchRequest(
                    store = store,
                    entries = entries,
                    options = options,
                    key = key,
                    continuation = this,
                )
            }
            1 -> {
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
