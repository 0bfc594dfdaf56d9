package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of the offline status bar's layout (bar_offline_status), as VtrOfflineStatusBar
 * builds it: the root, the status icon and the status text; the parts are read back by casting.
 */
class OfflineStatusViews(
    private val rootView: LinearLayout,
    @JvmField val icon: Any,
    @JvmField val text: Any,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
