/*
 * Packs several unrelated callbacks into one function object. The opcode picks the branch, and
 * arg1 and arg2 hold that branch's captured values, cast on every call to the type the branch
 * expects. The branches handle D-pad key events, indexed item lookups passed on to other
 * callbacks, constraint linking, a chain of touch recorders, and cleanup after a worker fails.
 * Branches that compute no value fall through to return Unit.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.compose.ui.input.key.KeyEventType
import androidx.work.impl.WorkerStoppedException

import com.google.common.util.concurrent.ListenableFuture

/**
 * Any opcode other than 0 to 7 goes to the last branch, which treats p1 as a Throwable.
 */
class LambdaSwitch(val opcode: Int, val arg1: Any?, val arg2: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                // D-pad keys move the focus; the center key shows the keyboard
                val event = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
                val callback = arg1 as Reconfigurable

                var consumed: Boolean = false
                val device = event.device
                // Only key-down events from a D-pad-capable device are handled. A virtual device
                // counts only when the event comes from HDMI, and keyboard-sourced events are
                // skipped. Anything else returns false.
                if (device != null && device.supportsSource(
                        InputDevice.SOURCE_DPAD
                    ) &&
                    (!device.isVirtual || event.source == InputDevice.SOURCE_HDMI) &&
                    ComposeHelpers1.getKeyEventType(event) == KeyEventType.KeyDown &&
                    event.source != InputDevice.SOURCE_KEYBOARD
                ) {
                    if (FlutterTouchDispatcher.isKeyCode(KeyEvent.KEYCODE_DPAD_UP, event)) {
                        // The result is whatever moveFocus returns, so a move that fails leaves
                        // the event unconsumed.
                        consumed = (callback as FocusNavigator).moveFocus(5, true)
                    } else if (FlutterTouchDispatcher.isKeyCode(
                            KeyEvent.KEYCODE_DPAD_DOWN,
                            event
                        )
                    ) {
                        consumed = (callback as FocusNavigator).moveFocus(6, true)
                    } else if (FlutterTouchDispatcher.isKeyCode(
                            KeyEvent.KEYCODE_DPAD_LEFT,
                            event
                        )
                    ) {
                        consumed = (callback as FocusNavigator).moveFocus(3, true)
                    } else if (FlutterTouchDispatcher.isKeyCode(
                            KeyEvent.KEYCODE_DPAD_RIGHT,
                            event
                        )
                    ) {
                        consumed = (callback as FocusNavigator).moveFocus(4, true)
                    } else if (FlutterTouchDispatcher.isKeyCode(
                            KeyEvent.KEYCODE_DPAD_CENTER,
                            event
                        )
                    ) {
                        // The center key always counts as consumed, even when there is no keyboard
                        // controller to show.
                        val focusManager1 = (arg2 as ViewPort)
                        val keyboard = focusManager1.keyboardController
                        if (keyboard != null) {
                            (keyboard as KeyboardControl).show()
                        }
                        consumed = true
                    }
                }
                return java.lang.Boolean.valueOf(consumed)
            }

            1 -> {
                val index = (p1 as Number).toInt()
                return (arg1 as SwitchingFunction).invoke(
                    index,
                    (arg2 as PersistentList2).get(index)
                )
            }

            2 -> {
                // p1 is an index into the list in arg2. An index outside the list throws. The
                // callback receives both the index and the element at it.
                val index = (p1 as Number).toInt()
                return (arg1 as SwitchingFunction).invoke(
                    index,
                    (arg2 as ArrayList<*>).get(index)
                )
            }

            3 -> {
                val index = (p1 as Number).toInt()
                // The callback gets the product at the index, the index itself, and the resolved
                // shelf state. Its result is dropped, and this branch returns Unit.
                val shelf = arg2 as ProductShelf
                (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke(
                    shelf.products.get(index),
                    index,
                    ShelfStates.resolve(shelf.state)
                )
            }

            4 -> {
                val index = (p1 as Number).toInt()
                return (arg1 as LambdaDispatch).invoke(
                    (arg2 as ArrayList<*>).get(index)
                )
            }

            5 -> {
                val index = (p1 as Number).toInt()
                return (arg1 as SwitchingFunction).invoke(
                    index,
                    (arg2 as List<*>).get(index)
                )
            }

            6 -> {
                // The element's start is linked to the anchor in arg1 and its end to the parent.
                // Its top is linked to arg1's vertical anchor and its bottom to arg2's, and both
                // dimensions are set to fill the space between those links.
                val constrainAs = p1 as PropertyOwner
                val anchor = arg1 as AnchorRef
                AnchorLinker.linkHorizontal(constrainAs.startAnchor, anchor.horizontalAnchor)
                AnchorLinker.linkHorizontal(constrainAs.endAnchor, constrainAs.parent.horizontalAnchor)
                AnchorLinker.linkVertical(constrainAs.topAnchor, anchor.verticalAnchor)
                AnchorLinker.linkVertical(constrainAs.bottomAnchor, (arg2 as AnchorRef).verticalAnchor)
                constrainAs.setDimension(SizeRange("spread"))
            }

            7 -> {
                // Pass the event down the chain; the last step dispatches it to the target
                val event = p1 as MotionEvent
                val iterator = arg2 as Iterator<*>
                // Each recorder receives this same object, so a recorder that calls it again moves
                // the shared iterator to the next recorder. Once the iterator is empty, the
                // target's dispatchTouchEvent result chooses which of the two instances is
                // returned.
                return if (iterator.hasNext()) {
                    (iterator.next() as TouchEventRecorder).recordTouch(event, this)
                } else if ((arg1 as DispatchingWindowCallback).target.dispatchTouchEvent(event)) {
                    HandledResult.instance
                } else {
                    BaseListenerAdapter.instance
                }
            }

            else -> {
                // The worker is stopped with its reason only for a WorkerStoppedException. The
                // future is cancelled for every throwable, without interrupting it if it is
                // running.
                val p_exception = p1 as Throwable
                if (p_exception is WorkerStoppedException) {
                    (arg1 as WorkerParams).stop(p_exception.reason)
                }
                (arg2 as ListenableFuture<*>).cancel(false)
            }
        }
        return Unit
    }
}
