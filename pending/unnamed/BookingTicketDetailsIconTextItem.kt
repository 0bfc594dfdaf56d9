/*
 * Binds one icon-and-text row of booking ticket details onto a VtrCtaListItem through Epoxy. The
 * Epoxy attributes hold the icon, the text and the spacing settings. bind reads them all on each
 * bind: it first sets the padding from dimension resources, then the title and its styling, then
 * the icon and its size and tint. Subclasses can override the open attributes.
 */
package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.view.updatePaddingRelative
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.elements.card.VtrCtaListItem
import com.velvizo.mobile.android.R

@EpoxyModelClass
abstract class BookingTicketDetailsIconTextItem :
    EpoxyModelWithHolder<CtaListItemHolder>() {

    @EpoxyAttribute
    var icon: Icon? = null

    @EpoxyAttribute
    open var iconSize: ButtonSize = ButtonSize.SMALL

    @AttrRes
    @EpoxyAttribute
    open var iconTintResId: Int = R.attr.icon_primary

    @EpoxyAttribute
    var text: String? = null

    /**
     * When this is set, it takes precedence over text in bind.
     */
    @StringRes
    @EpoxyAttribute
    var textResId: Int? = null

    @EpoxyAttribute
    var textAutomationId: String? = null

    @EpoxyAttribute
    var fontFamilyResId: Int? = null

    /**
     * These are theme attribute ids, not direct style or color ids, and the list item resolves
     * them.
     */
    @AttrRes
    @EpoxyAttribute
    var textAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular16

    @AttrRes
    @EpoxyAttribute
    var textColorResId: Int = R.attr.text_primary

    /**
     * The margin attributes are dimension resource ids, and bind converts them to pixels. Their
     * defaults are screen_margin on both sides, space100 on top and space0 at the bottom.
     */
    @DimenRes
    @EpoxyAttribute
    open var startMargin: Int = R.dimen.screen_margin

    @DimenRes
    @EpoxyAttribute
    open var endMargin: Int = R.dimen.screen_margin

    @DimenRes
    @EpoxyAttribute
    open var topMargin: Int = R.dimen.space100

    @DimenRes
    @EpoxyAttribute
    open var bottomMargin: Int = R.dimen.space0

    override fun bind(holder: CtaListItemHolder) {
        // The holder's binding must be a CtaListItemBinding, or this cast throws
        // ClassCastException.
        val listItem: VtrCtaListItem = (holder.binding as CtaListItemBinding).root
        // The margins are applied as relative padding on the row itself, so start and end swap
        // sides in right-to-left layouts.
        listItem.updatePaddingRelative(
            start = listItem.resources.getDimensionPixelSize(startMargin),
            end = listItem.resources.getDimensionPixelSize(endMargin),
            top = listItem.resources.getDimensionPixelSize(topMargin),
            bottom = listItem.resources.getDimensionPixelSize(bottomMargin)
        )
        // If textResId is set, the resolved string is used. If it is null, text is used, and if
        // both are null the title is null.
        listItem.setTitle(textResId?.let { listItem.context.getString(it) } ?: text)
        listItem.setTitleAppearance(textAppearanceResId)
        listItem.setTitleColor(textColorResId)
        listItem.setIcon(icon)
        listItem.setIconSize(iconSize)
        listItem.setIconTint(iconTintResId)
        // The gap between the icon and the title is fixed at space100 and does not depend on any
        // attribute.
        listItem.setTitleStartMargin(R.dimen.space100)
    }

    override fun getDefaultLayout() = R.layout.item_booking_details_icon_text
}
