/*
 * An Epoxy model that shows one redemption location's address in a list row. Epoxy compares models
 * with equals and hashCode to decide whether to rebind, and here both depend on point and on
 * whether onClick is set. When bound, the model writes the address into the binding's text view
 * and attaches a ClickHandler3 listener built from the model and the point.
 */
package unnamed

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.mobile.android.R

class RedemptionLocationPointModel : EpoxyModelBase<ItemHolder>(), RedemptionLocationPointModelBuilder {
    @JvmField
    var point: PointDirections? = null

    @JvmField
    var onClick: Function1<PointDirections, Unit>? = null

    override fun onModelChangedDuringBind(position: Int, holder: ItemHolder) {
        validateModelChanged(position, "The model was changed during the bind call.")
    }

    override fun onModelChangedBeforeBind(position: Int, holder: ItemHolder) {
        validateModelChanged(position, "The model was changed between being added to the controller and being bound.")
    }

    /**
     * addInternal registers the model with the controller before the debug validation runs against
     * it.
     */
    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun createNewHolder(parent: ViewParent): ItemHolder =
        RedemptionLocationPointHolder(RedemptionLocationPointDefaults.bindingFactory)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RedemptionLocationPointModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (point != other.point) {
            return false
        }
        // Only whether onClick is set is compared, not the function itself. Replacing one non-null
        // listener with another leaves the models equal and does not cause a rebind.
        if ((onClick == null) != (other.onClick == null)) {
            return false
        }
        return true
    }

    override fun bind(holder: ItemHolder) {
        // The !! throws if the holder has no binding. When point is null, the view is left as it
        // was.
        val binding = (holder as RedemptionLocationPointHolder).binding as ItemRedemptionLocationPointBinding?
        val point = point
        if (point != null) {
            val address = point.address
            binding!!.text.text = address
            binding.root.setOnClickListener(ClickHandler3(5, this, point))
        }
    }

    override fun hashCode(): Int {
        // This mirrors equals by folding in the point hash and 1 or 0 for onClick. For example,
        // with no point and a listener set, the result is super.hashCode() * 28629151 * 31 + 1,
        // with Int overflow wrapping.
        var result = super.hashCode() * 28629151
        result = result + (point?.hashCode() ?: 0)
        result = 31 * result + (if (onClick != null) 1 else 0)
        return result
    }

    override fun getDefaultLayout(): Int = R.layout.item_redemption_location_point

    override fun viewDetachedFromWindow(holder: ItemHolder) {
    }

    /**
     * Overridden to return this model's own type so builder calls can be chained; super does the
     * work.
     */
    override fun id(id: Long): RedemptionLocationPointModel {
        super.id(id)
        return this
    }

    override fun viewAttachedToWindow(holder: ItemHolder) {
    }

    override fun viewRecycled(holder: ItemHolder) {
    }

    override fun id(vararg ids: Number): RedemptionLocationPointModel {
        super.id(*ids)
        return this
    }

    override fun toString(): String =
        "RedemptionLocationPointItem_{point=" + point + "}" + super.toString()

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, holder: ItemHolder) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: ItemHolder) {
    }

    override fun unbind(holder: ItemHolder) {
    }
}
