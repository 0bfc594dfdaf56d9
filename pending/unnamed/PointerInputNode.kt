/*
 * Pointer-input node whose enabled state comes from its own mutable field rather than from the
 * constructor argument passed to Paginator. Pointer events are handed to gestureDispatcher at
 * user-input priority and follow the suspend-return convention. onTimestamp and onDelayed each
 * launch a coroutine, but only while the node is attached and the matching filter is not the
 * shared no-op handler.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerInputNode(
    pointerInputHandler: Function1<*, *>,
    enabled: Boolean,
    semanticsId: Alignment2,
    owner: FloatAnimation
) : Paginator(pointerInputHandler, enabled, semanticsId, owner) {
    lateinit var interactionSource: FloatAnimation
    /**
     * gestureDispatcher has to be assigned before onPointerEvent runs, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var gestureDispatcher: GestureDispatcher
    var enabled: Boolean = false
    var startFilter: Function3<*, *, *, *>? = null
    var endFilter: Function3<*, *, *, *>? = null
    var started: Boolean = false
    override val isEnabled: Boolean
        get() = enabled



    override fun onPointerEvent(
        ctx: StateUpdateSuspendLambda,
        completion: AwaitResultLambda
    ): Any? {
        val result = gestureDispatcher.dispatch(
            ContinuationOwner.UserInput,
            CoroutineStateLambda(ctx, this, null, 19),
            completion
        )
        // COROUTINE_SUSPENDED is passed through unchanged so the caller knows to wait, and any
        // other result is reported as Unit.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onTimestamp(timestamp: Long) {
        // The launch is skipped when the node is detached or startFilter equals
        // NoOpHandlers.onStart. onDelayed applies the same test with endFilter and
        // NoOpHandlers.onStop.
        if (isAttached() && startFilter != NoOpHandlers.onStart) {
            getCoroutineScope().launch(start = LaunchMode.UNDISPATCHED, block = BusinessHoursLambda(this, timestamp, null, 1) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onDelayed(delayedState: DelayedState) {
        if (isAttached() && endFilter != NoOpHandlers.onStop) {
            getCoroutineScope().launch(start = LaunchMode.UNDISPATCHED, block = CoroutineStateLambda(this ,delayedState, null ,20) as suspend CoroutineScope.() -> Unit)
        }
    }

}
