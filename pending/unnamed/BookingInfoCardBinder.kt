/*
 * Builds an ItemBookingInfoBinding by casting the view to VtrBookingInfoCard, so any other view
 * type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.velvizo.android.uicomponents.elements.card.VtrBookingInfoCard

object BookingInfoCardBinder : Function1<View, ItemBookingInfoBinding> {
    override fun invoke(view: View): ItemBookingInfoBinding {
        return ItemBookingInfoBinding(view as VtrBookingInfoCard)
    }
}
