/*
 * Epoxy model that shows one booking's voucher card in a list. Epoxy adds it to a controller
 * through addTo, and before and after each bind it checks that the fields were not changed since
 * the model was added. bind passes bookingData and an optional horizontal padding to the card
 * taken from the item's binding. equals and hashCode cover both fields, so the controller can tell
 * changed models apart.
 */
package unnamed

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.booking.ui.tickets.views.VtrBookingTicketVoucherCard
import com.velvizo.mobile.android.R

class BookingTicketVoucherCardItem : BaseEpoxyModel<BookingTicketVoucherCardHolder>(),
    GeneratedEpoxyModel<BookingTicketVoucherCardHolder> {
    /**
     * Passed to the card as it is, including null.
     */
    @JvmField
    var bookingData: BookingTicketData? = null

    /**
     * A dimension resource id, not a pixel count; null leaves the card's padding untouched.
     */
    @JvmField
    var horizontalPadding: Int? = null

    // region overrides
    override fun createNewHolder(parent: ViewParent): EpoxyModelHolder {
        // The parent is not used; every holder is built with the same VoucherCardBindingInflater.
        return BookingTicketVoucherCardHolder(VoucherCardBindingInflater)
    }

    override fun onViewAttachedToWindow(holder: BookingTicketVoucherCardHolder) {
    }

    override fun onViewDetachedFromWindow(holder: BookingTicketVoucherCardHolder) {
    }

    override fun onViewRecycled(holder: BookingTicketVoucherCardHolder) {
    }

    override fun handlePostBind(position: Int, holder: BookingTicketVoucherCardHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun handlePreBind(position: Int, holder: BookingTicketVoucherCardHolder) {
        validateStateHasNotChangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound."
        )
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BookingTicketVoucherCardItem) return false
        // The base comparison runs first, so models with equal fields are still unequal when their
        // base state differs.
        if (!super.equals(other)) return false
        if (bookingData != other.bookingData) return false
        if (horizontalPadding != other.horizontalPadding) return false
        return true
    }

    override fun bind(holder: BookingTicketVoucherCardHolder) {
        // The cast expects the holder to be inflated from the layout that getDefaultLayout
        // returns; any other binding type throws ClassCastException.
        val card: VtrBookingTicketVoucherCard = (holder.binding as ItemBookingTicketVoucherBinding).voucherCard
        card.setData(bookingData)
        val padding = horizontalPadding
        if (padding != null) {
            // Resolves the resource id to pixels for the current screen density and applies them
            // to start and end, which also sets top and bottom padding to 0.
            val dimensionPixelSize = card.resources.getDimensionPixelSize(padding)
            card.setPaddingRelative(dimensionPixelSize, 0, dimensionPixelSize, 0)
        }
    }

    override fun hashCode(): Int {
        // Combines the base hash with both fields; a null field adds 0, so null and a value whose
        // hash is 0 give the same result.
        var result = super.hashCode() * 28629151
        result = (result + (bookingData?.hashCode() ?: 0)) * 31
        return result + (horizontalPadding?.hashCode() ?: 0)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_booking_ticket_voucher
    }

    /**
     * Both id overloads return this model so that id calls can be chained.
     */
    override fun id(id: Long): EpoxyItemModel<BookingTicketVoucherCardHolder> {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number?): EpoxyItemModel<BookingTicketVoucherCardHolder> {
        super.id(*ids)
        return this
    }

    override fun toString(): String {
        return "BookingTicketVoucherCardItem_{bookingData=" + bookingData + ", horizontalPadding=" + horizontalPadding + "}" + super.toString()
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: BookingTicketVoucherCardHolder
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: BookingTicketVoucherCardHolder) {
    }

    override fun unbind(holder: BookingTicketVoucherCardHolder) {
    }
    // endregion
}
