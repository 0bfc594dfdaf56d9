package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view with [id] among [view]'s children (ViewBindings' lookup), or null; the hand-written binders call it. */
fun findChildView(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
