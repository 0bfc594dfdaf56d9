/*
 * Epoxy model for a map snapshot placeholder whose root view gets padding from four dimension
 * resources. bind resolves each resource id to pixels and applies it as relative padding.
 * Equality, hash and toString cover all four ids plus the base model state, and the lifecycle and
 * visibility hooks do nothing.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R
import com.airbnb.epoxy.GeneratedModel

class MapSnapshotPlaceholderModel :
    EpoxyModelBase<MapSnapshotPlaceholderHolder>(),
    GeneratedModel<MapSnapshotPlaceholderHolder> {

    /**
     * The margins hold dimension resource ids, not pixels; bind resolves them, and all four
     * default to R.dimen.space0.
     */
    var startMargin: Int = R.dimen.space0

    var endMargin: Int = R.dimen.space0

    var topMargin: Int = R.dimen.space0

    /**
     * Unlike the other three this is a val, so the bottom padding always comes from
     * R.dimen.space0.
     */
    val bottomMargin: Int = R.dimen.space0

    override fun getDefaultLayout(): Int = R.layout.view_map_snapshot_placeholder

    /**
     * Registers the model with the controller first, then runs the debug validation against it.
     */
    override fun addTo(epoxyController: EpoxyController) {
        epoxyController.addInternal(this)
        addWithDebugValidation(epoxyController)
    }

    /**
     * Raises with the given message if the model's values changed while bind was running.
     */
    override fun onBindChanged(position: Int, holder: MapSnapshotPlaceholderHolder) {
        throwIfChanged(position, "The model was changed during the bind call.")
    }

    override fun onAddedChanged(position: Int, holder: MapSnapshotPlaceholderHolder) {
        throwIfChanged(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun bind(holder: MapSnapshotPlaceholderHolder) {
        val view: View
        // The binding is cast to ViewMapSnapshotPlaceholderBinding; any other binding type throws
        // ClassCastException.
        view = (holder.binding as ViewMapSnapshotPlaceholderBinding).rootView
        val dimensionPixelSize: Int = view.resources.getDimensionPixelSize(startMargin)
        val dimensionPixelSize2: Int = view.resources.getDimensionPixelSize(endMargin)
        // Relative padding, so start and end swap sides in right-to-left layouts; the margin
        // values become padding, not layout margins.
        view.setPaddingRelative(
            dimensionPixelSize,
            view.resources.getDimensionPixelSize(topMargin),
            dimensionPixelSize2,
            view.resources.getDimensionPixelSize(bottomMargin)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two models are equal only when the base model state and all four resource ids match.
        if (other is MapSnapshotPlaceholderModel && super.equals(other)) {
            if ((startMargin == other.startMargin) && (endMargin == other.endMargin) && (topMargin == other.topMargin) && (bottomMargin == other.bottomMargin)) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds super's hash with the four ids in order, multiplying by 31 between them; Int
        // arithmetic wraps on overflow.
        return (((((((result * 28629151) + startMargin) * 31) + endMargin) * 31) + topMargin) * 31) + bottomMargin
    }

    override fun toString(): String =
        "MapSnapshotPlaceholderModel_{startMargin=" + startMargin + ", endMargin=" + endMargin + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin + "}" + super.toString()

    override fun unbind(holder: MapSnapshotPlaceholderHolder) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        holder: MapSnapshotPlaceholderHolder
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: MapSnapshotPlaceholderHolder) {
    }

    override fun onViewAttachedToWindow(holder: MapSnapshotPlaceholderHolder) {
    }

    override fun onViewDetachedFromWindow(holder: MapSnapshotPlaceholderHolder) {
    }

    /**
     * Both id overrides return this typed as the concrete model, so calls can be chained.
     */
    override fun id(id: Long): MapSnapshotPlaceholderModel {
        super.id(id)
        return this
    }

    override fun ids(vararg idArray: Number): MapSnapshotPlaceholderModel {
        super.ids(idArray)
        return this
    }

    /**
     * parent is unused; every holder is built from the shared
     * MapSnapshotPlaceholderBinder.INSTANCE.
     */
    override fun createNewHolder(parent: ViewParent): MapSnapshotPlaceholderHolder =
        MapSnapshotPlaceholderHolder(MapSnapshotPlaceholderBinder.INSTANCE)

    override fun onViewRecycled(holder: MapSnapshotPlaceholderHolder) {
    }
}
