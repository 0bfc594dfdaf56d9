/*
 * Builds ItemBookingDepartureShowMoreBinding from an inflated row by finding btnShowMore beneath
 * it and casting the root to LinearLayout, so the row's root must be that layout.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink
import com.velvizo.mobile.android.R

internal object DepartureShowMoreBinder : (View) -> ItemBookingDepartureShowMoreBinding {
    override fun invoke(rootView: View): ItemBookingDepartureShowMoreBinding {
        val view = rootView
        val btnShowMore = ViewBindings.findChildViewById<VtrTextLink>(view, R.id.btnShowMore)
            ?: run {
                // The error gives the resource name rather than the bare integer id.
                val name = view.resources.getResourceName(R.id.btnShowMore)
                throw NullPointerException("Missing required view with ID: $name")
            }
        return ItemBookingDepartureShowMoreBinding(
            btnShowMore,
            rootView as LinearLayout
        )
    }
}
