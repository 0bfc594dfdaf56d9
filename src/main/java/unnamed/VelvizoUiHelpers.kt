package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Helpers the screens call under this name; only the members their code calls. */
object VelvizoUiHelpers {
    /** EmailSentFragment's form of ViewBindings.findChildViewById: the id first, then the root view. */
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}
