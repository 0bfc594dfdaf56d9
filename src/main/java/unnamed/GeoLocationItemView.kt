/*
 * Epoxy list model that shows one geolocation's display name and reports a tap on the row to the
 * hometown listener. A controller adds the model through addTo. Epoxy then creates the holder and
 * checks, both before and after bind, that the model's state has not changed since it was added.
 * Bind sets the name and the click handler. Equality and hash code look only at whether a listener
 * is set, plus the geoLocation value, so swapping one listener for another does not count as a
 * change.
 */
package unnamed

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyController
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.mobile.android.R

public class GeoLocationItemView :
    EpoxyModelBase<GeoLocationItemViewHolder>(),
    GeneratedEpoxyModel<GeoLocationItemViewHolder> {
    var listener: HometownFieldHolder? = null
    var geoLocation: GeoLocation? = null

    override fun createViewHolder(parent: ViewParent): EpoxyHolderBase {
        return GeoLocationItemViewHolder(GeolocationListItemBindingFunction())
    }

    override fun onViewAttachedToWindow(holder: EpoxyHolderBase) {
    }

    override fun onViewDetachedFromWindow(holder: EpoxyHolderBase) {
    }

    override fun onViewRecycled(holder: EpoxyHolderBase) {
    }

    override fun handlePostBind(position: Int, holder: GeoLocationItemViewHolder) {
        validateStateHasNotChangedSinceAdded(position, "The model was changed during the bind call.")
    }

    override fun handlePreBind(position: Int, holder: GeoLocationItemViewHolder) {
        validateStateHasNotChangedSinceAdded(
            position,
            "The model was changed between being added to the controller and being bound.",
        )
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is GeoLocationItemView) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // The listener only counts by whether it is set.
        if ((listener == null) != (other.listener == null)) {
            return false
        }
        return geoLocation == other.geoLocation
    }

    /**
     * geoLocation must be set before binding, or the !! throws. The click handler reads listener
     * and geoLocation when the row is tapped, not when it is bound.
     */
    override fun bind(holder: GeoLocationItemViewHolder) {
        (holder.binding as GeolocationListItemBinding).locationName.text = geoLocation!!.displayName

        (holder.binding as GeolocationListItemBinding).root.setOnClickListener {
            listener?.onHomeTownSelected(geoLocation)
        }
    }

    override fun hashCode(): Int {
        // Mixes the parent hash with 1 or 0 for whether a listener is set, then adds the
        // geoLocation hash, or 0 when it is null. These are the same fields that equals compares.
        val result = (super.hashCode() * 28629151 + (if (listener != null) 1 else 0)) * 31
        return result + (geoLocation?.hashCode() ?: 0)
    }

    override fun getDefaultLayout(): Int = R.layout.geolocation_list_item

    /**
     * Both id overloads return this typed as GeoLocationItemView so that calls can chain on this
     * model.
     */
    override fun id(id: Long): GeoLocationItemView {
        super.id(id)
        return this
    }

    override fun id(vararg ids: Number): GeoLocationItemView {
        super.id(*ids)
        return this
    }

    override fun toString(): String {
        return "GeoLocationItemView_{listener=" + listener + ", geoLocation=" + geoLocation + "}" + super.toString()
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: GeoLocationItemViewHolder,
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: GeoLocationItemViewHolder) {
    }

    override fun unbind(holder: GeoLocationItemViewHolder) {
    }
}
