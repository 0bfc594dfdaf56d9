/*
 * Epoxy model for a booking details divider whose padding comes from four dimension resource ids.
 * Those ids take part in equals and hashCode, so Epoxy treats models with different margins as
 * changed and rebinds them. bind turns the ids into pixel padding on the root view. Only the top
 * margin can change, through withLargeTopMargin, and the view lifecycle callbacks do nothing.
 */
package unnamed

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

class BookingDividerModel : EpoxyModelBase<BookingDividerHolder>(), BookingTicketDetailsIconTextModelBuilder {

    /**
     * The margins hold resource ids, not pixels; getDimensionPixelSize resolves them at bind time.
     */
    @JvmField val startMargin: Int = R.dimen.screen_margin

    @JvmField val endMargin: Int = R.dimen.screen_margin

    @JvmField var topMargin: Int = R.dimen.space100

    @JvmField var bottomMargin: Int = R.dimen.space0

    fun withIds(vararg numbers: Number): BookingDividerModel = apply { super.id(*numbers) }

    /**
     * onMutation runs before topMargin is written, so Epoxy's validation can report a change made
     * after the model was added.
     */
    fun withLargeTopMargin(): BookingDividerModel = apply { onMutation() }.apply {
        topMargin =
                R.dimen.space300
    }

    override fun validateDuringBind(position: Int, holder: BookingDividerHolder) {
        assertUnchangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun validateBetweenAddAndBind(position: Int, holder: BookingDividerHolder) {
        assertUnchangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound."
        )
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        checkAddedTo(controller)
    }

    override fun createViewHolder(parent: ViewParent): BookingDividerHolder {
        return BookingDividerHolder(BookingDividerBinder.INSTANCE)
    }

    /**
     * The view callbacks below do nothing.
     */
    override fun onFailedToRecycle(holder: BookingDividerHolder) {
    }

    override fun onViewAttached(holder: BookingDividerHolder) {
    }

    override fun onViewDetached(holder: BookingDividerHolder) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: BookingDividerHolder
    ) {
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        holder: BookingDividerHolder
    ) {
    }

    override fun onViewRecycled(holder: BookingDividerHolder) {
    }

    /**
     * Two models of this class that are equal in their base state are equal only when all four
     * margin ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is BookingDividerModel) {
            if (super.equals(other)) {
                if (startMargin != other.startMargin) {
                    return false
                }

                if (endMargin != other.endMargin) {
                    return false
                }

                if (topMargin != other.topMargin) {
                    return false
                }

                if (bottomMargin != other.bottomMargin) {
                    return false
                }

                return true
            }
        }
        return false
    }

    override fun bind(holder: BookingDividerHolder) {
        (holder.binding as ItemBookingDetailsDividerBinding).root.apply {
                val paddingStart: Int = resources.getDimensionPixelSize(startMargin)
                val paddingEnd: Int = resources.getDimensionPixelSize(endMargin)
                val paddingTop: Int = resources.getDimensionPixelSize(topMargin)
                val paddingBottom: Int = resources.getDimensionPixelSize(bottomMargin)
                // Relative padding puts start and end on the sides given by the layout direction.
                // The arguments go start, top, end, bottom, unlike the field order.
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        // The first step multiplies by 28629151 instead of 31; the other steps fold in each margin
        // id.
        result = 28629151 * result + startMargin
        result = 31 * result + endMargin
        result = 31 * result + topMargin
        result = 31 * result + bottomMargin
        return result
    }

    /**
     * The divider layout inflated for this model.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_booking_details_divider
    }

    override fun id(id: Long): BookingDividerModel = apply { super.id(id) }

    override fun id(vararg numbers: Number): BookingDividerModel = apply { super.id(*numbers) }

    /**
     * Prints the four margins as resource ids, followed by the base model's string.
     */
    override fun toString(): String {
        return "BookingDividerItem_{" +
                "startMargin=" + startMargin +
                ", endMargin=" + endMargin +
                ", topMargin=" + topMargin +
                ", bottomMargin=" + bottomMargin +
                "}" + super.toString()
    }
}
