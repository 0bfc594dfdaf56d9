package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/view_map_snapshot_placeholder.xml (a bare LinearLayout), written by hand. */
class ViewMapSnapshotPlaceholderBinding private constructor(
    val rootView: LinearLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ViewMapSnapshotPlaceholderBinding = ViewMapSnapshotPlaceholderBinding(view as LinearLayout)
    }
}
