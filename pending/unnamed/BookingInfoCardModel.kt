/*
 * An Epoxy model that binds a booking info card from an optional card type and a margin flag. A
 * rejected type shows a rejection message parsed from HTML, a confirmation type shows two number
 * rows that copy their value to the clipboard on tap, and a null type hides the card. The model's
 * content and Epoxy state are covered by equals and hashCode, which Epoxy uses to decide whether
 * to rebind. Models added through addTo are checked before and after binding, so their fields must
 * not change once they are added to a controller.
 */
package unnamed

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

internal class BookingInfoCardModel : EpoxyModelBase<BookingInfoCardHolder>(), BookingTicketDetailsIconTextModelBuilder {

    var bookingInfoType: BookingInfoCardTypes? = null
    var applyScreenMargin: Boolean = false

    override fun hashCode(): Int {
        // The superclass hash is scaled by a constant, then each field is folded in with factor
        // 31. It must use the same fields as equals, or Epoxy diffing will miss changes.
        var result1 = super.hashCode() * 923521
        result1 = 31 * result1 + (bookingInfoType?.hashCode() ?: 0)
        result1 = 31 * result1 + (if (applyScreenMargin) 1 else 0)
        return result1
    }

    /**
     * Returns this so builder-style chains keep the concrete model type.
     */
    override fun withId(id: Long): BookingInfoCardModel {
        super.withId(id)
        return this
    }

    override fun spanSizes(numbers: Array<out Number>): BookingInfoCardModel {
        super.spanSizes(numbers)
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Runs after the normal add so the debug checks in handlePreBind and handlePostBind have a
        // recorded state to compare against.
        addWithDebugValidation(controller)
    }

    override fun getDefaultLayout(): Int = R.layout.item_booking_info

    override fun createNewHolder(parent: ViewParent) =
        BookingInfoCardHolder(BookingInfoCardBinder)

    override fun unbind(holder: BookingInfoCardHolder) {
    }

    override fun bind(holder: BookingInfoCardHolder) {
        // The cast throws if the holder was built from a different binding type.
        val card = (holder.binding as ItemBookingInfoBinding).bookingInfoCard
        bookingInfoType?.let { type ->
            card.show()
            val context = card.context
            val data = when (type) {
                BookingInfoCardTypes.Rejected -> {
                    val text: String? = context.getString(R.string.velvizo_bookings_infoCard_rejectedText)
                    // Flag 0 is the legacy HTML parsing mode.
                    val spanned: Spanned = if (text == null) SpannableString("") else Html.fromHtml(text, 0)
                    InfoCardData(InfoCardItem(spanned))
                }
                is ConfirmationBookingRef -> {
                    val confirmationNumber = type.confirmationNumber
                    val bookingNumber = type.bookingRefNumber
                    InfoCardData(
                        infoCardNumberItem(
                            context,
                            R.string.booking_details_confirmation_no,
                            confirmationNumber,
                            R.id.bookings_txt_booking_confirmation
                        ) { context.copyToClipboard(confirmationNumber) },
                        infoCardNumberItem(
                            context,
                            R.string.booking_details_booking_no,
                            bookingNumber,
                            R.id.bookings_txt_booking_reference
                        ) { context.copyToClipboard(bookingNumber) }
                    )
                }
            }
            card.setData(data)
            // Padding is set only when the flag is true, for example 16px start and end with 0 top
            // and bottom. Otherwise the current padding is left unchanged.
            card.resources.getDimensionPixelSize(R.dimen.screen_margin)
                .takeIf { applyScreenMargin }
                ?.let { margin -> card.setPaddingRelative(margin, 0, margin, 0) }
            // Makes the let block non-null. Without it, the ?.let above would return null whenever
            // the flag is false, and the elvis branch would also hide the card.
            Unit
        // Reached when there is no type
        } ?: card.hide()
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: BookingInfoCardHolder) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: BookingInfoCardHolder
    ) {
    }

    override fun onViewAttachedToWindow(holder: BookingInfoCardHolder) {
    }

    override fun onViewDetachedFromWindow(holder: BookingInfoCardHolder) {
    }

    override fun handlePreBind(position: Int, holder: BookingInfoCardHolder) {
        validateStateHasNotChangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound."
        )
    }

    override fun handlePostBind(position: Int, holder: BookingInfoCardHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingInfoCardModel) return false
        if (!super.equals(other)) return false

        // Compares the type and flag only after the superclass fields match.
        if (bookingInfoType != other.bookingInfoType) return false
        if (applyScreenMargin != other.applyScreenMargin) return false

        return true
    }

    override fun toString(): String {
        return "BookingInfoCardView_{" +
                "bookingInfoType=" + bookingInfoType +
                ", applyScreenMargin=" + applyScreenMargin +
                "}" + super.toString()
    }
}
