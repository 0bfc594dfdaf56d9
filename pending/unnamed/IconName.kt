package unnamed

import com.velvizo.android.icons.Icon

/** The icon an action button shows, by its [Icon] drawable. */
enum class IconName(val icon: Icon) {
    CLOSE(Icon.CROSS),
    FILTER(Icon.FILTER),
}
