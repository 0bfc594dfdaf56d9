package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R

/**
 * The icon an icon button shows ([ActionIcon], the top bars' back and close buttons): its [Icon]
 * drawable and the content description read out for it. ActionIconType, NavigationIconType and
 * IconName are other names of this enum; the button's size is [ActionIconSize].
 */
enum class NavIconType(val icon: Icon, @StringRes val contentDescription: Int) {
    BACK(Icon.CHEVRON_LEFT, R.string.velvizo_common_accessibility_back),
    BACK_ARROW(Icon.ARROW_LEFT, R.string.velvizo_common_accessibility_back),
    CANCEL(Icon.CROSS, R.string.cancel),
    CLOSE(Icon.CROSS, R.string.velvizo_common_accessibility_close),
    FILTER(Icon.FILTER, R.string.velvizo_common_accessibility_filter),
    LOCK(Icon.LOCK, R.string.velvizo_common_accessibility_lock),
    SEARCH(Icon.SEARCH, R.string.search_label),
    SHARE(Icon.SHARE, R.string.velvizo_common_accessibility_share),
}
