package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.elements.epoxy.VtrEpoxyRecyclerView

/**
 * The view binding of the booking tickets screen's content view (a ConstraintLayout holding the
 * offline-ticket callout and the ticket list), written by hand; BookingTicketsFragment builds it.
 */
class ContentViewBinding(
    private val rootView: ConstraintLayout,
    @JvmField val calloutView: ComposeView,
    @JvmField val recyclerView: VtrEpoxyRecyclerView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
