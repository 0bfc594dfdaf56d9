package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.MotionEvent
import android.view.View

/**
 * Ends a press on a VtrButton: once the scale-up animation that follows the touch's release is
 * over, a release (ACTION_UP) clicks the button; a cancelled touch does not. The action is read
 * when the listener is made, since the system recycles the MotionEvent afterwards.
 */
class ButtonPressAnimatorListener(event: MotionEvent, private val button: View) : AnimatorListenerAdapter() {

    private val action = event.actionMasked

    override fun onAnimationEnd(animation: Animator) {
        if (action == MotionEvent.ACTION_UP) {
            button.performClick()
        }
    }
}
