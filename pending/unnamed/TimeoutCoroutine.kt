/*
 * Coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException
 * naming timeMillis; its debug name carries the limit too.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine(
    @JvmField val timeMillis: Long,
    uCont: ContinuationImpl
) : ResumableCoroutine<Any?>(uCont, uCont.context), Runnable {

    override fun run() {
        // The delay of the context is looked up but not used.
        Delays.delayOf(context)
        cancelCoroutine(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }

    override fun nameString(): String = super.nameString() + "(timeMillis=$timeMillis)"
}
