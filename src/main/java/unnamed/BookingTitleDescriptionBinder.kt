/*
 * Builds the item binding from an inflated view. The root must be a ConstraintLayout, and the
 * three required children are looked up by ID in a fixed order: infoIcon, txtDescription,
 * txtTitle. If any child is missing, a NullPointerException names the first missing ID.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R

/** Binds an item view to [ItemBookingTitleDescriptionBinding]. */
public object BookingTitleDescriptionBinder : (View) -> ItemBookingTitleDescriptionBinding {
    public override fun invoke(view: View): ItemBookingTitleDescriptionBinding {
        // A root of any other type fails here with a ClassCastException, before any child lookup.
        val layout = view as ConstraintLayout
        // Each successful lookup moves id on to the next ID. For example, if infoIcon is found but
        // txtDescription is not, id still holds R.id.txtDescription when the error message is
        // built.
        var id = R.id.infoIcon
        val infoIcon = ViewBindings.findChildViewById<View>(view, R.id.infoIcon) as FrameLayout?
        if (infoIcon != null) {
            id = R.id.txtDescription
            val txtDescription = ViewBindings.findChildViewById<View>(view, R.id.txtDescription) as VtrTextView?
            if (txtDescription != null) {
                id = R.id.txtTitle
                val txtTitle = ViewBindings.findChildViewById<View>(view, R.id.txtTitle) as VtrTextView?
                if (txtTitle != null) {
                    return ItemBookingTitleDescriptionBinding(layout, infoIcon, txtDescription, txtTitle)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
