package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/item_map_snapshot.xml, written by hand: the row (root, padded by
 * MapSnapshotModel's margins) and the container that the snapshot view is added to.
 */
class MapSnapshotBinding private constructor(
    private val rootView: LinearLayout,
    val mapContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): MapSnapshotBinding {
            val mapContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mapContainer)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.mapContainer))
            return MapSnapshotBinding(view as LinearLayout, mapContainer)
        }
    }
}

/** MapSnapshotModel's holder: the models' item holder, built with MapSnapshotBinding.bind. */
typealias MapSnapshotHolder = ItemHolder
