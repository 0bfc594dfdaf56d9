package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.buttons.VtrTextLink

/**
 * The view binding of res/layout/item_booking_departure_show_more.xml, written by hand
 * (DepartureShowMoreBinder builds it; BookingDepartureShowMoreItem binds its show-more link).
 */
class ItemBookingDepartureShowMoreBinding(
    val showMoreLink: VtrTextLink,
    val rootView: LinearLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBookingDepartureShowMoreBinding = DepartureShowMoreBinder(view)
    }
}
