/*
 * Bundles an icon with its click action, test id and content description.
 */
package unnamed

import com.velvizo.android.icons.Icon

data class ClickableIconData(
    val icon: Icon,
    val onClick: Function0<Unit>,
    val testId: String,
    val contentDescription: String,
)
