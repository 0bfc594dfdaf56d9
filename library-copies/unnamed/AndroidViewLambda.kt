// Library copy of Compose UI's AndroidViewHolder lambdas (detach from the AndroidComposeView owner, set the update callback, dispatch motion events); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView

// kind 0 detaches the holder, 1 sets its update callback, any other value dispatches a motion event
class AndroidViewLambda(
    private val container: ComposeViewHolder,
    private val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // Any owner that is not an AndroidComposeView still has the container's child
                // views cleared.
                val owner = arg as Owner
                (owner as? AndroidComposeView)?.removeAndroidView(this.container)
                this.container.removeAllViewsInLayout()
                return kotlin.Unit

            }
            1 -> {
                arg as Function1<View, Unit>
                this.container.updateCallback = arg
                return kotlin.Unit
            }
            else -> {
                val event = arg as MotionEvent
                val container = this.container
                return when (event.actionMasked) {
                    // Touch actions go through dispatchTouchEvent; hover, scroll and other actions
                    // take the generic-motion path.
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_MOVE,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_POINTER_DOWN,
                    MotionEvent.ACTION_POINTER_UP -> container.dispatchTouchEvent(event)
                    else -> container.dispatchGenericMotionEvent(event)
                }
            }
        }
    }
}
