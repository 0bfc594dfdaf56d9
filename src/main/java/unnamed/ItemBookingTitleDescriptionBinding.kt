/*
 * Holds the inflated title-and-description row: the constraint-layout root, the info icon frame
 * and the title and description texts that its binder hands in.
 */
package unnamed

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/** The view binding of res/layout/item_booking_title_description.xml, written by hand (BookingTitleDescriptionBinder builds it). */
class ItemBookingTitleDescriptionBinding(
    private val rootView: ConstraintLayout,
    val infoIcon: FrameLayout,
    val txtDescription: VtrTextView,
    val txtTitle: VtrTextView,
) : ViewBinding {

    /**
     * Returns the root passed to the constructor; no view is looked up or cast here.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
