/*
 * Epoxy model for the loading state of the booked-credit banner. It inflates
 * R.layout.item_booked_credit_banner_loading, and on bind pads the root view from four dimension
 * resources and shows the BookedCreditBannerLoading composable in the binding's ComposeView. The
 * four margin fields are its only state. The checks in onPreBind and onPostBind mean those fields
 * should be set before addTo and left alone afterwards.
 */
package unnamed

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R

class BookedCreditBannerLoadingItem :
    HolderItemModel<BookedCreditBannerLoadingHolder>(),
    GeneratedItemModel<BookedCreditBannerLoadingHolder> {

    /**
     * Holds a dimension resource id, not pixels. onBind resolves it with getDimensionPixelSize,
     * which throws Resources.NotFoundException for an id it can't find, so each margin field needs
     * a real id before binding.
     */
    @JvmField
    var startMargin: Int = 0

    @JvmField
    var endMargin: Int = 0

    @JvmField
    var topMargin: Int = 0

    @JvmField
    var bottomMargin: Int = 0

    override fun createNewHolder(parent: ViewParent): BookedCreditBannerLoadingHolder =
        BookedCreditBannerLoadingHolder(BookedCreditBannerLoadingBinding::bind)

    override fun onViewAttachedToWindow(holder: BookedCreditBannerLoadingHolder) {
    }

    override fun onViewDetachedFromWindow(holder: BookedCreditBannerLoadingHolder) {
    }

    override fun onViewRecycled(holder: BookedCreditBannerLoadingHolder) {
    }

    /**
     * Returns this, typed as the model, so builder calls can chain; the Long overload below does
     * the same.
     */
    override fun id(vararg ids: Number?): BookedCreditBannerLoadingItem {
        super.id(*ids)
        return this
    }

    override fun onPostBind(position: Int, holder: BookedCreditBannerLoadingHolder) {
        checkStateUnchanged(position, "The model was changed during the bind call.")
    }

    override fun onPreBind(position: Int, holder: BookedCreditBannerLoadingHolder) {
        checkStateUnchanged(position, "The model was changed between being added to the controller and being bound.")
    }

    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        addWithValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is BookedCreditBannerLoadingItem || !super.equals(other)) {
            return false
        }
        // The margins are compared only after super.equals passes, and hashCode mixes the same
        // four fields, so equal models hash alike.
        return startMargin == other.startMargin &&
            endMargin == other.endMargin &&
            topMargin == other.topMargin &&
            bottomMargin == other.bottomMargin
    }

    override fun onBind(holder: BookedCreditBannerLoadingHolder) {
        val root = (holder.binding as BookedCreditBannerLoadingBinding).rootView
        val startPadding = root.resources.getDimensionPixelSize(startMargin)
        val endPadding = root.resources.getDimensionPixelSize(endMargin)
        // The values become padding of the root, not layout margins. Relative padding puts
        // startMargin on the right edge in right-to-left layouts.
        root.setPaddingRelative(
            startPadding,
            root.resources.getDimensionPixelSize(topMargin),
            endPadding,
            root.resources.getDimensionPixelSize(bottomMargin)
        )
        (holder.binding as BookedCreditBannerLoadingBinding).composeView.setContent {
            BookedCreditBannerLoading()
        }
    }

    /**
     * Example: with a super hash of 0, startMargin 1 and the rest 0, this gives 1·31³ = 29791, and
     * bottomMargin 2 raises it to 29793. Larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        // 28629151 is 31^5
        return (((super.hashCode() * 28629151 + startMargin) * 31 + endMargin) * 31 + topMargin) * 31 + bottomMargin
    }

    override fun layout(): Int = R.layout.item_booked_credit_banner_loading

    override fun id(id: Long): ItemModel<BookedCreditBannerLoadingHolder> {
        super.id(id)
        return this
    }

    override fun toString(): String {
        return "BookedCreditBannerItemLoading_{startMargin=" + startMargin + ", endMargin=" + endMargin +
            ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin + "}" + super.toString()
    }

    override fun onVisibilityChanged(
        percentHeight: Float,
        percentWidth: Float,
        heightPx: Int,
        widthPx: Int,
        holder: BookedCreditBannerLoadingHolder
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: BookedCreditBannerLoadingHolder) {
    }

    override fun unbind(holder: BookedCreditBannerLoadingHolder) {
    }
}
