/*
 * Waits one second, then passes e unchanged to onCallback.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun delayedCallback(e: Int, onCallback: (Int) -> Unit) {
  CoroutineDelays.delayDuration(1.toDuration(DurationUnit.SECONDS))
  onCallback(e)
}
