// Library copy of Compose Foundation BasicTooltip's long-press gesture handler (awaitFirstDown, withTimeout(longPressTimeout), show the tooltip state, waitForUpOrCancellation); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Waits for a first down; if it is not released before the timeout, runs the busy action
 * and then waits for the release.
 */
class PointerInputTimeoutLambda(
  private val scope: CoroutineScope,
  private val busyStateHolder: BusyStateHolder
) {

  suspend operator fun invoke(owner: Session) {
    val delayInvoke = MutableStateFlow(false)
    val timeoutMillis = owner.host.config.timeoutMillis
    val event = DispatcherType.Initial
    val firstDown = owner.awaitEventMatching(event)
    // Only pointer types 1 and 3 are handled.
    val type = firstDown.type
    // Any first down of another type returns at once, without running the action or waiting for
    // release.
    if (type != 1 && type != 3) {
      return
    }
    try {
      try {
        owner.withTimeout(timeoutMillis, SuspendLambdaHolder(event, null, 1))
      } catch (e: PointerEventTimeoutCancellationException) {
        // UNDISPATCHED starts the action immediately, before this coroutine suspends waiting for
        // the up.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
          busyStateHolder.runAction(delayInvoke, null)
        }
        owner.waitForUpOrCancellation(event)?.release()
      }
    } finally {
      // The flag is reset even when the gesture is cancelled or the action throws.
      delayInvoke.value = false
    }
  }
}
