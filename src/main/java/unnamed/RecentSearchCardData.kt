/*
 * Everything one recent-search card shows plus its click action; as a data class, its equality
 * also compares the onClick function object.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

data class RecentSearchCardData(
    val title: String,
    val appliedFilterListSubtitle: List<String>,
    val showFiltersIfSingleLineTitle: Boolean,
    val subtitle: UiText.DynamicString?,
    val icon: Icon,
    val onClick: () -> Unit
)
