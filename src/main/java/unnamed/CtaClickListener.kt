package unnamed

import android.view.View

/**
 * A call-to-action row's click: runs the item's onItemClick. [kind] names the container that built
 * the row (0 VtrCtaListContainer, 1 VtrTicketCtaListContainer); both rows do the same.
 */
class CtaClickListener(private val ctaItem: CtaItemData, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ctaItem.onItemClick()
    }
}
