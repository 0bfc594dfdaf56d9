/*
 * Binds the voucher item layout's root LinearLayout and its voucher card child into one
 * ViewBinding, failing at once when the card is absent. VoucherCardBindingInflater passes bind on
 * as a plain function value.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.velvizo.android.booking.ui.tickets.views.VtrBookingTicketVoucherCard
import com.velvizo.mobile.android.R

/** The view binding of res/layout/item_booking_ticket_voucher.xml (the card in a LinearLayout), written by hand. */
class ItemBookingTicketVoucherBinding private constructor(
    val rootView: LinearLayout,
    internal val voucherCard: VtrBookingTicketVoucherCard,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBookingTicketVoucherBinding {
            // A missing card throws with the id's resource name, so a wrong layout fails here
            // rather than on first use.
            val card = ViewBindings.findChildViewById<VtrBookingTicketVoucherCard>(view, R.id.voucherCard)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.voucherCard))
            // The view passed in must be the layout's root LinearLayout, or this cast throws
            // ClassCastException.
            return ItemBookingTicketVoucherBinding(view as LinearLayout, card)
        }
    }
}

/** BookingTicketVoucherCardItem's binding function: ItemBookingTicketVoucherBinding.bind. */
object VoucherCardBindingInflater : (View) -> ItemBookingTicketVoucherBinding {
    override fun invoke(view: View): ItemBookingTicketVoucherBinding = ItemBookingTicketVoucherBinding.bind(view)
}
