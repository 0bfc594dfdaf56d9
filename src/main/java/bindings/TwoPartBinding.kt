package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view binding of a root and one part, as OldBookingsFragment builds it: kind 3 is the bookings
 * screen's empty view (its button; the root is the empty view's ScrollView).
 */
class TwoPartBinding(
    @JvmField val kind: Int,
    @JvmField val first: Any,
    private val rootView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
