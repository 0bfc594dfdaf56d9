/*
 * List-row model for a booked-credit banner. createNewHolder builds a CallbackBlock from
 * BookedCreditBannerBinder, and getDefaultLayout supplies item_booked_credit_banner. bind casts
 * the holder's binding to ItemBookedCreditBannerBinding, pads its root view, and hands the
 * banner's Compose content to the binding's ComposeView. The text fields and click listener are
 * not read in bind itself; bind passes the model to CreditBannerContentLambda.
 */
package unnamed

import android.view.View
import android.view.ViewParent
import androidx.compose.ui.platform.ComposeView
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

public abstract class CreditBannerModel : EpoxyModelBase<CallbackBlock>() {

    @JvmField
    public var creditInfo: BookedCreditInfo? = null

    @JvmField
    public var title: String? = null

    @JvmField
    public var subtitle: String? = null

    @JvmField
    public var amount: String? = null

    @JvmField
    public var expiry: String? = null

    @JvmField
    public var onClickListener: Function0<Unit>? = null

    /**
     * The four padding fields hold dimension resource ids, not pixels; bind resolves each one
     * through getDimensionPixelSize.
     */
    @JvmField
    public var paddingStart: Int = 0

    @JvmField
    public var paddingEnd: Int = 0

    @JvmField
    public var paddingTop: Int = 0

    @JvmField
    public var paddingBottom: Int = 0

    public final override fun createNewHolder(parent: ViewParent): CallbackBlock {
        return CallbackBlock(BookedCreditBannerBinder)
    }

    public final override fun bind(holder: CallbackBlock) {
        val bookedCreditInfo: BookedCreditInfo
        val view: View = (holder.binding as ItemBookedCreditBannerBinding).rootView
        val startPadding: Int = view.resources.getDimensionPixelSize(paddingStart)
        val endPadding: Int = view.resources.getDimensionPixelSize(paddingEnd)
        val topPadding: Int = view.resources.getDimensionPixelSize(paddingTop)
        val bottomPadding: Int = view.resources.getDimensionPixelSize(paddingBottom)
        // Padding is applied before the null checks, so a row with no credit info or no issued
        // credit still gets its spacing. When either is null, setContent is skipped and the
        // ComposeView keeps any content it already had.
        view.setPaddingRelative(startPadding, topPadding, endPadding, bottomPadding)
        val creditInfoModel: BookedCreditInfo = creditInfo ?: return
        bookedCreditInfo = creditInfoModel
        val issuedCredit: BookedCreditInfo.IssuedCreditInfo = bookedCreditInfo.issuedCredit ?: return
        val composeView: ComposeView = (holder.binding as ItemBookedCreditBannerBinding).composeView
        composeView.setContent(composableLambdaInstance(-818182896, true, CreditBannerContentLambda(this, issuedCredit)) as @Composable () -> Unit)
    }

    public final override fun getDefaultLayout(): Int {
        return R.layout.item_booked_credit_banner
    }
}
