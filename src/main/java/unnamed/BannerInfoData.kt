/*
 * Bundles a banner's string-resource title and message with its icon and variant.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

data class BannerInfoData(
    val title: UiText.StringResource,
    val message: UiText.StringResource,
    val icon: Icon,
    val variant: BannerVariant,
)
