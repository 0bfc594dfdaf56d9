// Library copy of Compose foundation's ScrollableState.scrollBy / animateScrollBy (ScrollExtensions.kt: scroll with a FloatRef of the consumed distance); the app's callers use the library's scrollBy, only a continuation copy names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

abstract class FloatSuspendHelper {
    companion object {
        suspend fun withFloatValue(
            scrollState: AnimatedScrollState,
            value: Float
        ): Float {
            // The action writes its outcome into this ref while scroll runs. It is read only after
            // scroll returns.
            val floatRef = Ref.FloatRef()
            val scrollAction = FloatRefUpdateLambda(floatRef, value, null)
            scrollState.scroll(ContinuationOwner.Default, scrollAction)
            return floatRef.element
        }

        suspend fun withFloatResult(
            scrollHandler: ScrollHandler,
            value: Float,
            callback: AnimationCallback2
        ): Float {
            // This follows the same pattern. The result is 0 if the action never writes to the
            // ref.
            val floatRef = Ref.FloatRef()
            val scaleAction = ScaleAnimationLambda(value, callback, floatRef, null)
            scrollHandler.scroll(ContinuationOwner.Default, scaleAction)
            return floatRef.element
        }
    }
}
