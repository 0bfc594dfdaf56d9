/*
 * A stateless singleton function that turns an item view into its ItemBookingTicketsInfoBinding.
 */
package unnamed

import android.view.View

/** BookingTicketsInfoModel's binding function: ItemBookingTicketsInfoBinding.bind. */
object BookingTicketsInfoHolderFactory : (View) -> ItemBookingTicketsInfoBinding {
    /**
     * Binds afresh on every call, since the object keeps no binding of its own.
     */
    override fun invoke(view: View): ItemBookingTicketsInfoBinding = ItemBookingTicketsInfoBinding.bind(view)
}
