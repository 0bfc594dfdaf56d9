/*
 * Describes one info row: a title, theme attributes for icon tint, text colour and text appearance
 * with defaults, an optional automation id and a click action.
 */
package unnamed

import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import com.velvizo.mobile.android.R

data class InfoItemData(
    val title: CharSequence,
    @AttrRes val iconTintResId: Int = R.attr.text_link,
    @AttrRes val textColorResId: Int = R.attr.text_primary,
    @AttrRes val textAppearanceResId: Int = R.attr.velvizoTextAppearanceRegular13,
    @IdRes val automationId: Int? = null,
    val onItemClick: (() -> Unit)? = null
)
