/*
 * Pointer input handler whose id picks one of two gesture setups over the same NodeState. Id 0
 * runs awaitGestures with a GestureLoopLambda built from several callbacks, two of which capture
 * the NodeState; any other value runs detectTaps with press and tap handlers bound to it.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.jvm.internal.Ref

class PointerInputHandler(
    val pointerHandler: NodeState,
    val id: Int
) : PointerInputEventHandler {

    override suspend fun Displayable.invoke() {
        when (id) {
            0 -> {
                // A new Ref.LongRef is created on each run, so its long value is not carried over
                // between separate invocations.
                awaitGestures(
                    GestureLoopLambda(
                        InitializerFunction(0),
                        Ref.LongRef(),
                        null,
                        GestureCallback(2, LambdaDispatcher10(16)),
                        FragmentActionLambda(pointerHandler, 27),
                        InitializerFunction(3),
                        ActionFunction2(1, DeferredAction3(pointerHandler, 9)),
                        null
                    )
                )
            }

            else -> {
                detectTaps(
                    onPress = VelocitySuspendLambda(pointerHandler, null, 0),
                    onTap = LambdaDispatcher11(pointerHandler, 11)
                )
            }
        }
    }
}
