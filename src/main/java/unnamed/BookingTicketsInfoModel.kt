/*
 * List-row model for the tickets-info item built on com.airbnb.epoxy. bind gives the root view the
 * wallet-pass button's id. Depending on saveToWalletEnabled, it then either wires a click handler
 * and shows the view, or clears the handler and hides it. addTo registers the model with a
 * controller, and both onModelChanged hooks call validateUnchanged to catch changes made after the
 * model was added. equals and hashCode look at the flag and at whether a click listener is
 * present, not at which listener it is.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

public class BookingTicketsInfoModel : EpoxyModelBase<BookingTicketsInfoHolder>(), BookingTicketDetailsIconTextModelBuilder {

    @JvmField public var saveToWalletEnabled: Boolean = false

    @JvmField public var clickListener: Function0<Unit>? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_booking_tickets_info
    }

    override fun bind(holder: BookingTicketsInfoHolder) {
        val viewHolder: View = (holder.binding as ItemBookingTicketsInfoBinding).rootView
        // The id is set on every bind, whatever the flag, so the row always carries the
        // wallet-pass button's id.
        viewHolder.id = CtaIcon.BTN_GET_WALLET_PASS.getIdRes()

        // When disabled, the click listener and visibility are left as they are.
        // Instead, when disabled, the click listener is cleared and the view is hidden.
        if (saveToWalletEnabled) {
            // The handler is built from this model, so it is tied to the same instance whose flag
            // was just checked.
            viewHolder.setOnClickListener(ClickHandler(this, 8))
            ByteCodec.showView(viewHolder)
        } else {
            viewHolder.setOnClickListener(null)
            ByteCodec.hideView(viewHolder)
        }
    }

    override fun createNewHolder(parent: ViewParent): BookingTicketsInfoHolder {
        return BookingTicketsInfoHolder(BookingTicketsInfoHolderFactory)
    }

    public override fun onViewAttachedToWindow(holder: BookingTicketsInfoHolder) {
    }

    public override fun onViewDetachedFromWindow(holder: BookingTicketsInfoHolder) {
    }

    public override fun onViewRecycled(holder: BookingTicketsInfoHolder) {
    }

    public fun setIds(vararg numbers: Number) {
        // Unlike ids below, this delegates to super.ids and returns Unit rather than the model, so
        // it cannot be chained.
        super.ids(numbers)
    }

    public override fun onModelChangedDuringBind(adapterPosition: Int, holder: BookingTicketsInfoHolder) {
        validateUnchanged(adapterPosition, "The model was changed during the bind call.")
    }

    public override fun onModelChangedBeforeBind(adapterPosition: Int, holder: BookingTicketsInfoHolder) {
        // The two messages tell apart a change made before binding from a change made during the
        // bind call.
        validateUnchanged(adapterPosition, "The model was changed between being added to the controller and being bound.")
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        checkAddedTo(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is BookingTicketsInfoModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (saveToWalletEnabled != other.saveToWalletEnabled) {
            return false
        }
        // Listeners are compared only by presence. Replacing one non-null listener with another
        // leaves the model equal.
        return (clickListener == null) == (other.clickListener == null)
    }

    override fun hashCode(): Int {
        var result: Int = super.hashCode()
        // Worked example: with super.hashCode 0, the flag true and a listener set, this gives 1,
        // and the next line gives 1*31+1 = 32. With the flag false and no listener, the result is
        // 0.
        result = result * 28629151 + (if (saveToWalletEnabled) 1 else 0)
        return result * 31 + (if (clickListener != null) 1 else 0)
    }

    public override fun id(id: Long): BookingTicketsInfoModel {
        super.id(id)
        return this
    }

    public override fun ids(numbers: Array<out Number>): BookingTicketsInfoModel {
        super.ids(numbers)
        return this
    }

    public override fun toString(): String {
        // clickListener is left out of the text; only the flag and the superclass's string appear.
        return "BookingTicketsInfoItem_{" +
            "saveToWalletEnabled=" +
            saveToWalletEnabled +
            "}" +
            super.toString()
    }

    public override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: BookingTicketsInfoHolder,
    ) {
    }

    public override fun onVisibilityStateChanged(visibilityState: Int, holder: BookingTicketsInfoHolder) {
    }

    public override fun unbind(holder: BookingTicketsInfoHolder) {
    }
}
