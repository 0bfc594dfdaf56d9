package unnamed

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.views.FullPageErrorView

/**
 * The view binding of fragment_booking_tickets (a LinearLayout holding the content view, the error
 * view, the loading indicator and the toolbar), written by hand; BookingTicketsFragment builds it.
 */
class FragmentBookingTicketsBinding(
    private val rootView: LinearLayout,
    @JvmField val contentView: ContentViewBinding,
    @JvmField val errorView: FullPageErrorView,
    @JvmField val loadingView: ProgressBar,
    @JvmField val toolbar: Toolbar,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
