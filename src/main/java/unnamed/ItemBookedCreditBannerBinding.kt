package unnamed

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/item_booked_credit_banner.xml, written by hand (BookedCreditBannerBinder builds it; CreditBannerModel reads rootView and composeView). */
class ItemBookedCreditBannerBinding(
    val composeView: ComposeView,
    val rootView: FrameLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView
}
