package unnamed

import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.elements.card.VtrCtaListCard

/**
 * The view binding of res/layout/item_cta_list_card.xml (a VtrCtaListCard as its root), written by
 * hand: CtaListCardBinderReference builds it from the inflated card and BookingCtaListCardModel
 * binds the card.
 */
class ItemCtaListCardBinding(
    val ctaListCard: VtrCtaListCard,
) : ViewBinding {

    override fun getRoot(): VtrCtaListCard = ctaListCard
}
