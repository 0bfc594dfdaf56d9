package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The custom views' lookup of a child of their inflated layout, by id: null when the layout lacks it. */
object ViewUtils {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
