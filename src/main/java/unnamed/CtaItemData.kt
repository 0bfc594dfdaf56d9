/*
 * Holds the data for one call-to-action row: an icon, a title, an optional subtitle, a click
 * action, and styling given as theme attributes.
 */
package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R

/**
 * Only icon, title, automationId and onItemClick have no defaults. The secondary constructor fills
 * title, automationId, onItemClick and iconSize from its text, iconResId, onClick and size, so
 * every style keeps the default shown here.
 */
data class CtaItemData(
    val icon: Icon,
    val title: CharSequence,
    val subtitle: CharSequence? = null,
    val automationId: Int?,
    val onItemClick: () -> Unit,
    val iconSize: ButtonSize = ButtonSize.MEDIUM,
    @AttrRes val iconTintResId: Int = R.attr.icon_primary,
    @AttrRes val titleColorResId: Int = R.attr.text_primary,
    @StyleRes val titleAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular16,
    @AttrRes val subtitleColorResId: Int = R.attr.text_secondary,
    @StyleRes val subtitleAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular13,
) {
    /** A booking card's button as BookingTicketsEpoxyController names it: its text, its view id, its click and its size. */
    constructor(icon: Icon, text: CharSequence, iconResId: Int?, onClick: () -> Unit, size: ButtonSize) :
        this(icon = icon, title = text, automationId = iconResId, onItemClick = onClick, iconSize = size)
}
