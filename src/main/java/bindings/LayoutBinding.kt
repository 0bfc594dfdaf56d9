package bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A view binding of a ConstraintLayout root and three parts, as CancelBookingDialog builds it (its
 * close button, confirm link and keep button). The parts are read back by casting.
 */
class LayoutBinding(
    private val rootView: ConstraintLayout,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
