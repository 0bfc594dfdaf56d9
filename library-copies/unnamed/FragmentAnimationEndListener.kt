// Library copy of AndroidX Fragment's DefaultSpecialEffectsController animation effect listener (posts the end-of-animation task to the container; FragmentManager.isLoggingEnabled checks); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import java.util.Objects

class FragmentAnimationEndListener(val fragmentManager: androidx.fragment.app.g0, val container: ViewGroup,
    val view: View,
    val operation: androidx.fragment.app.c
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // The manager is stringified only when K(2) is true, and the result is discarded.
        if (androidx.fragment.app.a0.K(2)) {
            Objects.toString(fragmentManager)
        }
    }

    /**
     * The task is posted to the container instead of running inside the callback, so it executes
     * after the current animation pass.
     */
    override fun onAnimationEnd(animation: Animation) {
        container.post(
            LayoutTask(container,view,
                operation, 8
            )
        )
        if (androidx.fragment.app.a0.K(2)) {
            Objects.toString(fragmentManager)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
