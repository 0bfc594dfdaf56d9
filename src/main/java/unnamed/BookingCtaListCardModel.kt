/*
 * Epoxy model that shows a CtaListCardData on a CTA list card view and pads the card with four
 * dimension resources. equals and hashCode cover the data and all four margins, so Epoxy's diffing
 * re-binds when any of them changes. addTo registers the model and then runs debug validation, and
 * the two checkUnchanged hooks use validateStateUnchanged to catch changes made after adding or
 * during bind. The visibility, attach, detach, unbind and recycle-failure hooks do nothing.
 */
package unnamed

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyController
import com.velvizo.mobile.android.R
import com.airbnb.epoxy.GeneratedModel

class BookingCtaListCardModel : EpoxyModelBase<CtaListCardHolder>(), GeneratedModel<CtaListCardHolder> {
    /**
     * Passed to the card as-is in bind, including null.
     */
    var ctaListCardData: CtaListCardData? = null
    /**
     * The margins are dimension resource ids, not pixels, and bind turns them into pixels; only
     * topMargin can be reassigned.
     */
    val startMargin: Int = R.dimen.screen_margin
    val endMargin: Int = R.dimen.screen_margin
    var topMargin: Int = R.dimen.space0
    val bottomMargin: Int = R.dimen.space0
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BookingCtaListCardModel || !super.equals(other)) return false
        return ctaListCardData == other.ctaListCardData &&
            startMargin == other.startMargin &&
            endMargin == other.endMargin &&
            topMargin == other.topMargin &&
            bottomMargin == other.bottomMargin
    }
    override fun hashCode(): Int {
        // Mixes the super hash with the same fields equals compares, so equal models hash alike;
        // margins add their resource id values.
        return ((((super.hashCode() * 28629151 + (ctaListCardData?.hashCode() ?: 0)) * 31 + startMargin) * 31 + endMargin) * 31 + topMargin) * 31 + bottomMargin
    }
    override fun bind(holder: CtaListCardHolder) {
        // The cast assumes the holder's binding is an ItemCtaListCardBinding; any other binding
        // throws ClassCastException here.
        val cardView = (holder.binding as ItemCtaListCardBinding).ctaListCard

        // Applied as relative padding on the card, so start and end swap sides in right-to-left
        // layouts.
        cardView.setPaddingRelative(
            cardView.resources.getDimensionPixelSize(startMargin),
            cardView.resources.getDimensionPixelSize(topMargin),
            cardView.resources.getDimensionPixelSize(endMargin),
            cardView.resources.getDimensionPixelSize(bottomMargin)
        )
        cardView.setData(ctaListCardData)
    }
    override fun getDefaultLayout(): Int =
        R.layout.item_cta_list_card
    override fun id(id: Long): BookingCtaListCardModel {
        super.id(id)
        return this
    }
    override fun id(vararg ids: Number?): BookingCtaListCardModel {
        super.id(*ids)
        return this
    }
    override fun onVisibilityStateChanged(visibilityState: Int, holder: CtaListCardHolder) {
    }
    override fun createNewHolder(parent: ViewParent): CtaListCardHolder {
        // The parent is not used; the holder is built only from CtaListCardBinderReference.
        return CtaListCardHolder(CtaListCardBinderReference)
    }
    override fun onViewAttached(holder: CtaListCardHolder) {
    }
    override fun onViewDetached(holder: CtaListCardHolder) {
    }
    override fun unbind(holder: CtaListCardHolder) {
    }
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int,
        holder: CtaListCardHolder
    ) {
    }
    override fun addTo(controller: EpoxyController) {
        controller.addInternal(this)
        // Runs after addInternal, so validation sees the model already registered with the
        // controller.
        addWithDebugValidation(controller)
    }
    override fun checkUnchangedAfterAdd(position: Int, holder: CtaListCardHolder) {
        validateStateUnchanged(position, "The model was changed between being added to the controller and being bound.")
    }
    override fun checkUnchangedOnBind(position: Int, holder: CtaListCardHolder) {
        validateStateUnchanged(position, "The model was changed during the bind call.")
    }
    override fun onFailedToRecycle(holder: CtaListCardHolder) {
    }
    override fun toString(): String {
        return "BookingCtaListCardView_{ctaListCardData=" + ctaListCardData + ", startMargin=" + startMargin +
            ", endMargin=" + endMargin + ", topMargin=" + topMargin + ", bottomMargin=" + bottomMargin + "}" +
            super.toString()
    }
}
