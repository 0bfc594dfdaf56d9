// Library copy of androidx.compose.ui.window Dialog internals (the DisposableEffect that shows the DialogWrapper, and its back-press callback that dismisses when dismissOnBackPress); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.app.Dialog
import kotlin.jvm.internal.Lambda

class DialogShowHandler(
    val dialog: ContentDialog,
    val id: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * id 0 shows the dialog and returns a DialogDisposer tied to it. Other ids dismiss on back
     * press only when dismissEnabled; otherwise it is ignored.
     */
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                p1 as EffectScope
                val shown: Dialog = this.dialog
                shown.show()
                return DialogDisposer(shown, 2)
            }
            else -> {
                p1 as BackPressCallback
                if (dialog.options.dismissEnabled) {
                    dialog.onDismiss.invoke()
                }
                return Unit
            }
        }
    }
}
