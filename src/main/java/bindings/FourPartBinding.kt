package bindings

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * A view binding of a LinearLayout root and three parts, as OldBookingsFragment builds it: kind 6
 * is the bookings screen (offline status bar, the tabs' binding, the empty view's binding), kind 7
 * its tabs (tab layout, tabs title, pager). The parts are read back by casting.
 */
class FourPartBinding(
    private val rootView: LinearLayout,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
