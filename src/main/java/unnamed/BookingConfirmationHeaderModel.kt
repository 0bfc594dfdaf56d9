/*
 * Epoxy model for the booking confirmation header. It holds an image source, the booker's name and
 * email, a flag for showing the description, and an optional click listener, and bind writes them
 * into the header layout's views. equals and hashCode compare these values, but for the listener
 * they check only whether one is set, so swapping one listener for another does not count as a
 * change. The pre- and post-bind hooks check that the model was not changed after it was added to
 * a controller.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import com.airbnb.epoxy.EpoxyHolder
import unnamed.UrlSource2 as UrlSource

internal class BookingConfirmationHeaderModel : EpoxyModelBase<BookingConfirmationHeaderHolder>(), BookingConfirmationHeaderViewBuilder {
    var imageSource: UrlSource? = null
    var bookerName: String? = null
    var bookerEmail: String? = null
    var showDescription: Boolean = false
    var onClickListener: (() -> Unit)? = null

    /**
     * The holder gets the binding's bind function rather than a binding. bind later casts
     * holder.binding to ItemBookingConfirmationHeaderBinding.
     */
    override fun createNewHolder(parent: ViewParent): BookingConfirmationHeaderHolder {
        return BookingConfirmationHeaderHolder(ItemBookingConfirmationHeaderBinding::bind)
    }

    override fun handlePostBind(position: Int, holder: BookingConfirmationHeaderHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun handlePreBind(position: Int, holder: BookingConfirmationHeaderHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed between being added to the controller and being bound.")
    }

    /**
     * Adds the model to the controller first, then runs debug validation on it.
     */
    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    /**
     * Works like id(vararg) but is not an override, and returns this model.
     */
    fun withIds(vararg ids: Number): BookingConfirmationHeaderModel {
        super.id(*ids)
        return this as BookingConfirmationHeaderModel
    }

    override fun id(vararg ids: Number): BookingConfirmationHeaderModel {
        super.id(*ids)
        return this
    }

    override fun id(id: Long): BookingConfirmationHeaderModel {
        super.id(id)
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is BookingConfirmationHeaderModel || !super.equals(other)) {
            return false
        }
        if (imageSource != other.imageSource) {
            return false
        }
        if (bookerName != other.bookerName) {
            return false
        }
        if (bookerEmail != other.bookerEmail) {
            return false
        }
        // The listener is compared only by whether it is set, which matches the 1 or 0 it adds to
        // hashCode.
        return if (showDescription != other.showDescription) {
            false
        } else (onClickListener == null) == (other.onClickListener == null)
    }

    override fun bind(holder: BookingConfirmationHeaderHolder) {
        (holder.binding as ItemBookingConfirmationHeaderBinding).root.setOnClickListener { onClickListener?.invoke() }
        VelvizoComposeUtils.loadImage((holder.binding as ItemBookingConfirmationHeaderBinding).image, imageSource)
        val title: VtrTextView = (holder.binding as ItemBookingConfirmationHeaderBinding).title
        // bookerName is passed as a format argument even when it is null, in which case the
        // formatted string shows "null".
        title.text = title.context.getString(R.string.velvizo_bookings_confirmation_title, bookerName)
        val description: VtrTextView = (holder.binding as ItemBookingConfirmationHeaderBinding).description
        description.text = description.context.getString(R.string.velvizo_bookings_confirmation_description, bookerEmail)
        // Uses GONE rather than INVISIBLE, so a hidden description takes up no space.
        description.visibility = if (showDescription) View.VISIBLE else View.GONE
    }

    override fun hashCode(): Int {
        // imageSource adds its data field's hash, and the flag and listener presence add 1 or 0
        // each.
        return ((((super.hashCode() * 28629151 + (imageSource?.data?.hashCode() ?: 0)) * 31
                + (bookerName?.hashCode() ?: 0)) * 31
                + (bookerEmail?.hashCode() ?: 0)) * 31
                + (if (showDescription) 1 else 0)) * 31
                + (if (onClickListener != null) 1 else 0)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_booking_confirmation_header
    }

    override fun toString(): String {
        // The click listener is left out of the string.
        return ("BookingConfirmationHeaderView_{imageSource=" + imageSource
                + ", bookerName=" + bookerName
                + ", bookerEmail=" + bookerEmail
                + ", showDescription=" + showDescription
                + "}" + super.toString())
    }

    /**
     * Nothing is released here. The click listener set in bind stays on the root view until a
     * later bind replaces it.
     */
    override fun unbind(holder: BookingConfirmationHeaderHolder) {
    }
}
