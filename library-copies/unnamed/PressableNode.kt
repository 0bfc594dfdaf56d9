// Library copy of Compose foundation's ClickableNode (press interactions and click on pointer and key input); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.KeyEvent
import kotlin.math.max

/**
 * Tracks a single pressed pointer across pointer passes. A press whose changes are all up fires
 * onClick. The press is cancelled when a change leaves the padded bounds or when another node
 * consumes a change.
 */
open class PressableNode(
    interactionSource: Alignment2,
    indication: IndicationProvider,
    useIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: SemanticRole?,
    onClick: () -> Unit
) : ViewModelOwner(interactionSource, indication, useIndication, enabled, onClickLabel, role, onClick) {

    /**
     * It is set even when the node is disabled, so the release is still consumed, just without
     * starting an interaction or clicking.
     */
    var pressedPointer: Config? = null

    final override fun getShortcutHandler(): ShortcutHandler? = null

    /**
     * It cancels only while a press is tracked, so it never cancels an interaction that was not
     * begun here.
     */
    final override fun onCancelPointerInput() {
        super.onCancelPointerInput()
        if (pressedPointer != null) {
            pressedPointer = null
            cancelPressInteraction(false)
        }
    }

    final override fun onPointerEvent(pointerEvent: ReservationResult, pass: DispatcherType, bounds: Long) {
        super.onPointerEvent(pointerEvent, pass, bounds)
        if (pass == DispatcherType.Main) {
            if (pressedPointer != null) {
                val changes = pointerEvent.changes

                for (i in changes.indices) {
                    if (!PointerChanges.changedToUp(changes[i] as Config)) {
                        // This is reached at the first change not yet up. The whole event is then
                        // checked against the bounds and handled no further.
                        val minimumSize = (NodeLocals.currentValueOf(
                            this, CompositionLocalKeys.viewportMetrics
                        ) as ViewportMetrics).minimumTouchTargetSize()
                        val bigSize = NodeUtils.requireLayoutNode(this).density.toSize(minimumSize)
                        // Half of the amount by which the minimum touch target exceeds the bounds, per axis
                        val widthDiff = max(0.0f, Float.fromBits((bigSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2.0f
                        val heightDiff = max(0.0f, Float.fromBits((bigSize and 0xffffffffL).toInt()) - (bounds and 0xffffffffL).toInt()) / 2.0f

                        val touchPadding = (widthDiff.toRawBits().toLong() shl 32) or (heightDiff.toRawBits().toLong() and 0xffffffffL)
                        for (i in changes.indices) {
                            val change = changes[i] as Config
                            if (change.isConsumed() || PointerChanges.isOutOfBounds(change, bounds, touchPadding)
                            ) {
                                pressedPointer = null
                                cancelPressInteraction(false)
                                return
                            }
                        }
                        return
                    }
                }
                // Every change is up, so the first change is consumed, and the click fires only
                // when the node is enabled.
                val change = changes[0] as Config
                change.consume()
                if (enabled) {
                    releasePressInteraction(pressedPointer!!.position, false)
                    onClick.invoke()
                }
                pressedPointer = null
            } else {
                // With no press yet, a passing check makes the first change the tracked pointer,
                // and the visual press starts only when the node is enabled.
                if (PointerEventChecks.allChangesMatch(pointerEvent, true)) {
                    val down = pointerEvent.changes[0] as Config
                    down.consume()
                    pressedPointer = down
                    if (enabled) {
                        beginPressInteraction(pressedPointer!!.position, false)
                    }
                }
            }
        } else if (pass == DispatcherType.Final) {
            // A consumed change other than the tracked pointer means another node took the
            // gesture, so the press is dropped.
            if (pressedPointer != null) {
                for (change in pointerEvent.changes) {
                    if ((change as Config).isConsumed() && change != pressedPointer) {
                        pressedPointer = null
                        cancelPressInteraction(false)
                        return
                    }
                }
            }
        }
    }

    /**
     * Key down is never claimed. Key up calls onClick directly, with no press interaction begun or
     * released here.
     */
    final override fun handleKeyDown(event: KeyEvent): Boolean = false

    final override fun handleKeyUp(event: KeyEvent) {
        onClick.invoke()
    }
}
