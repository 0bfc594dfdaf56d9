/*
 * Describes one Epoxy list row: a header with an optional icon and text, padding from dimension
 * resources, and an up or down chevron for its expanded flag. addTo registers the model and
 * records its state, and the pre-bind and post-bind checks then rely on equals and hashCode
 * covering every field.
 */
package unnamed

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

class ExpandableHeaderModel :
    BaseEpoxy<ExpandableHeaderHolder>(),
    GeneratedEpoxyModel<ExpandableHeaderHolder> {

    var textResId: Int? = null

    /**
     * The four margin fields hold dimension resource ids, not pixels. bind resolves each with
     * getDimensionPixelSize and applies them as relative padding, so start and end follow the
     * layout direction.
     */
    var startMargin: Int = 0

    var endMargin: Int = 0

    var topMargin: Int = 0

    var bottomMargin: Int = 0

    var expanded: Boolean = false

    var iconResId: Int? = null

    var listener: ExpandableToggleListener? = null

    override fun createNewHolder(parent: ViewParent) = ExpandableHeaderHolder(TicketsHeaderBinderFunction)

    override fun handlePostBind(position: Int, holder: ExpandableHeaderHolder) {
        // Throws with this message if any field changed while bind ran, compared against the state
        // recorded when the model was added.
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun handlePreBind(position: Int, holder: ExpandableHeaderHolder) {
        validateStateHasNotChangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound.",
        )
    }

    /**
     * addInternal puts the model into the controller's list, then addWithDebugValidation records
     * it for the checks in handlePreBind and handlePostBind.
     */
    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // super.equals compares the base model's state, such as its id. The listener is compared
        // with its own equals.
        if (other !is ExpandableHeaderModel || !super.equals(other)) return false
        return textResId == other.textResId &&
            startMargin == other.startMargin &&
            endMargin == other.endMargin &&
            topMargin == other.topMargin &&
            bottomMargin == other.bottomMargin &&
            expanded == other.expanded &&
            iconResId == other.iconResId &&
            listener == other.listener
    }

    override fun bind(holder: ExpandableHeaderHolder) {
        with(holder.binding) {
            root.apply {
                setPaddingRelative(
                    resources.getDimensionPixelSize(startMargin),
                    resources.getDimensionPixelSize(topMargin),
                    resources.getDimensionPixelSize(endMargin),
                    resources.getDimensionPixelSize(bottomMargin),
                )
                // The click passes !expanded and never changes expanded itself, so the chevron
                // only flips once a model with the new value is bound.
                setOnClickListener { listener?.run { onToggle(!expanded) } }
            }
            // A null icon or text id clears the view instead of leaving a recycled row's old
            // content.
            icon.setImageDrawable(iconResId?.let { icon.context.getDrawable(it) })
            text.text = textResId?.let { text.context.getString(it) }
            text.setCompoundDrawableEnd(when {
                expanded -> R.drawable.ic_chevron_up_filled
                else -> R.drawable.ic_chevron_down_filled
            })
        }
    }

    /**
     * Combines the same fields as equals, including listener, so equal models always hash equal.
     */
    override fun hashCode(): Int {
        // 887503681 == 31^6
        var result = super.hashCode() * 887503681
        result = result + (textResId?.hashCode() ?: 0)
        result = 31 * result + startMargin
        result = 31 * result + endMargin
        result = 31 * result + topMargin
        result = 31 * result + bottomMargin
        result = 31 * result + if (expanded) 1 else 0
        result = 31 * result + (iconResId?.hashCode() ?: 0)
        result = 31 * result + (listener?.hashCode() ?: 0)
        return result
    }

    override fun getDefaultLayout() = R.layout.item_booking_tickets_header

    /**
     * Both id overloads return this model's own type, so calls can be chained.
     */
    override fun id(id: Long): ExpandableHeaderModel {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number): ExpandableHeaderModel {
        super.id(*ids)
        return this
    }

    override fun toString(): String {
        return "BookingTicketsHeaderItem_{text=null, textResId=" + textResId + ", startMargin=" + startMargin +
            ", endMargin=" + endMargin + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin +
            ", expanded=" + expanded + ", iconResId=" + iconResId + "}" + super.toString()
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: ExpandableHeaderHolder,
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ExpandableHeaderHolder) {
    }

    override fun unbind(holder: ExpandableHeaderHolder) {
    }
}
