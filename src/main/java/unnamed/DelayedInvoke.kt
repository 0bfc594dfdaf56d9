package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Returns a coroutine body that waits one second, then invokes [action].
 */
internal fun delayedInvoke(action: () -> Unit): suspend TaskScope.() -> Unit = {
    delay(1.seconds)
    action()
}
