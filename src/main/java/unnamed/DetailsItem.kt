package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * One row of a booking details section (date, ticket, pickup, activity details, manage, payment,
 * help): its icon, title and subtitle with their test tags, and the click, when the row is
 * clickable (null shows it without a click).
 */
data class DetailsItem(
    val icon: Icon,
    val testTag: String,
    val title: UiText,
    val titleTestTag: String,
    val subtitle: UiText?,
    val subtitleTestTag: String,
    val click: ItemClick? = null,
)

/** A row's click handler, and the test tag of its clickable area when it has its own. */
data class ItemClick(
    val onClick: () -> Unit,
    val testTag: String? = null,
)
