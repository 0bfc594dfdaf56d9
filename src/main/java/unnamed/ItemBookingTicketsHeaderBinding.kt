package unnamed

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/**
 * The view binding of res/layout/item_booking_tickets_header.xml, written by hand:
 * TicketsHeaderBinderFunction builds it from the container, icon and txtView it looks up in the
 * FrameLayout root; ExpandableHeaderModel binds root, icon and text.
 */
class ItemBookingTicketsHeaderBinding(
    val container: ConstraintLayout,
    val icon: VtrImageView,
    val text: VtrTextView,
) : ViewBinding {

    // The binder is not handed the root; the layout holds the container directly in the FrameLayout root.
    override fun getRoot(): FrameLayout = container.parent as FrameLayout
}
