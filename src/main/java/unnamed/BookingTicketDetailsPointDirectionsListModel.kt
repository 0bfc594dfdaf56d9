/*
 * An Epoxy model that shows a titled list of point direction items in a nested RecyclerView. Its
 * public fields are set before the model is added to a controller. bind then applies them to the
 * holder's binding, while equals and hashCode compare the same fields so Epoxy can tell whether
 * the model changed. The four margins hold dimension resource ids rather than pixels, and the
 * click listener is compared only by whether it is set.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R
import com.airbnb.epoxy.EpoxyModelWithHolder

public class BookingTicketDetailsPointDirectionsListModel : EpoxyModelBase<PointDirectionsListHolder>(),
    com.airbnb.epoxy.GeneratedModel<PointDirectionsListHolder> {
    public var mainTitleResId: Int? = null

    public var elementsList: ArrayList<Any>? = null

    /**
     * Like the other three margins, this holds a dimension resource id that bind resolves to
     * pixels.
     */
    public var startMargin: Int = 0

    public var endMargin: Int = 0

    public var topMargin: Int = 0

    public var bottomMargin: Int = 0

    /**
     * Handed to each PointDirectionsAdapter built in bind. equals and hashCode only track whether
     * it is set, so swapping one listener for another does not count as a change.
     */
    public var elementClickListener: ((Any?) -> Unit)? = null

    public override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        onAddedToController(controller)
    }

    /**
     * Returns this so id calls can be chained while the model is built.
     */
    public override fun id(id: Long): BookingTicketDetailsPointDirectionsListModel {
        super.id(id)
        return this
    }

    public override fun id(vararg ids: Number): BookingTicketDetailsPointDirectionsListModel {
        super.id(*ids)
        return this
    }

    /**
     * Does the same as id(vararg), under a name that is not an override.
     */
    public fun withIds(vararg ids: Number): BookingTicketDetailsPointDirectionsListModel {
        super.id(*ids)
        return this
    }

    public override fun createNewHolder(parent: ViewParent): PointDirectionsListHolder =
        PointDirectionsListHolder(PointDirectionsListBinder)

    /**
     * The visibility, unbind, recycle and attach callbacks are empty, so bind is the only place
     * where model state reaches the view.
     */
    public override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: PointDirectionsListHolder,
    ) {
    }

    public override fun onVisibilityStateChanged(visibilityState: Int, holder: PointDirectionsListHolder) {
    }

    public override fun getDefaultLayout(): Int = R.layout.item_booking_details_point_directions_list

    public override fun unbind(holder: PointDirectionsListHolder) {
    }

    public override fun onViewRecycled(holder: PointDirectionsListHolder) {
    }

    override fun onViewAttachedToWindow(holder: PointDirectionsListHolder) {
    }

    override fun onViewDetachedFromWindow(holder: PointDirectionsListHolder) {
    }

    /**
     * Both checks catch edits made to the model after it was added; each message names the window
     * in which the edit happened.
     */
    override fun validateBindPosition(position: Int, holder: PointDirectionsListHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun validateBoundAfterAdd(position: Int, holder: PointDirectionsListHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed between being added to the controller and being bound.")
    }

    public override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true

        if (other !is BookingTicketDetailsPointDirectionsListModel) return false
        // super.equals runs first, so base model state must also match before these fields are
        // compared.
        if (!super.equals(other)) return false

        if (mainTitleResId != other.mainTitleResId) return false
        // ArrayList equality compares element by element, so a new list with equal contents counts
        // as unchanged.
        if (elementsList != other.elementsList) return false
        if (startMargin != other.startMargin) return false
        if (endMargin != other.endMargin) return false
        if (topMargin != other.topMargin) return false
        if (bottomMargin != other.bottomMargin) return false
        if ((elementClickListener != null) != (other.elementClickListener != null)) return false

        return true
    }

    override fun bind(holder: PointDirectionsListHolder) {
        val rootView: View = holder.binding.rootView
        // The margins become padding on the root view, with start and end following the layout
        // direction.
        rootView.setPaddingRelative(
            rootView.resources.getDimensionPixelSize(this.startMargin),
            rootView.resources.getDimensionPixelSize(this.topMargin),
            rootView.resources.getDimensionPixelSize(this.endMargin),
            rootView.resources.getDimensionPixelSize(this.bottomMargin)
        )
        // A null title id clears the title text.
        holder.binding.titleView.text = this.mainTitleResId?.let { resource -> rootView.resources.getString(resource) }
        // A null list removes the adapter; otherwise a new adapter is built on every bind.
        holder.binding.recyclerView.adapter = elementsList?.let { elements ->
            PointDirectionsAdapter(elements, elementClickListener)
        }
    }

    /**
     * Mirrors equals, with the same fields and the listener counted as 1 or 0. Example: base hash
     * 0, title id 2 and all other fields 0 or null give 2, then six multiplications by 31 give
     * 1775007362. Larger values wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + (mainTitleResId ?: 0)
        result = 31 * result + (elementsList?.hashCode() ?: 0)
        result = 31 * result + startMargin
        result = 31 * result + endMargin
        result = 31 * result + topMargin
        result = 31 * result + bottomMargin
        result = 31 * result + (if (elementClickListener != null) 1 else 0)
        return result
    }

    /**
     * Leaves out the click listener and appends the base model's toString.
     */
    override fun toString(): String = "BookingTicketDetailsPointDirectionsList_{" +
		"mainTitleResId=" + mainTitleResId +
		", elementsList=" + elementsList +
		", startMargin=" + startMargin +
		", endMargin=" + endMargin +
		", topMargin=" + topMargin +
		", bottomMargin=" + bottomMargin +
		"}" + super.toString()
}
