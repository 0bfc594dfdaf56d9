package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/item_booking_tickets_info.xml (a bare LinearLayout), written by hand. */
class ItemBookingTicketsInfoBinding private constructor(
    val rootView: LinearLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBookingTicketsInfoBinding = ItemBookingTicketsInfoBinding(view as LinearLayout)
    }
}
