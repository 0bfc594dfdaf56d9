package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * kotlinx.coroutines' `delay(timeMillis)` under the names the callers use. The forms that end in
 * a Continuation are the suspend calls of state machines written out by hand: they return
 * COROUTINE_SUSPENDED or Unit. Java reaches those through the suspend forms, which compile to the same
 * signature; the Kotlin forms get other JVM names.
 */
object Delays {
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    @JvmName("delayResuming")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? = delayOn(timeMillis, continuation)

    @JvmStatic
    suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    suspend fun delayFor(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    @JvmStatic
    @JvmName("delayMillisResuming")
    fun delayMillis(timeMillis: Long, continuation: Continuation<*>): Any? = delayOn(timeMillis, continuation)

    @Suppress("UNCHECKED_CAST")
    private fun delayOn(timeMillis: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
