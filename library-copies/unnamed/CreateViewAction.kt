// Library copy of AndroidX Fragment's DefaultSpecialEffectsController transition-start lambda (creates the transition controller and keeps its cancel action); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.view.ViewGroup
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class CreateViewAction(
    val effect: androidx.fragment.app.g,
    val container: ViewGroup,
    val transition: Any?,
    val cancelAction: Ref.ObjectRef<Any?>,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        androidx.fragment.app.a0.K(2)
        // A null controller means no transition runs, so r is set instead of registering a cancel
        // action.
        val controller = effect.f.createController(container, transition)
        effect.q = controller
        if (controller == null) {
            androidx.fragment.app.a0.K(2)
            effect.r = true
        } else {
            // Stored in the shared ref so the caller can cancel the running transition later.
            cancelAction.element = TransitionCancelAction(effect, transition, container)
            if (androidx.fragment.app.a0.K(2)) {
                Objects.toString(effect.d)
                Objects.toString(effect.e)
            }
        }
    }
}
