package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * A destination as a list row: its name, an optional second line (the parent destination), its
 * icon and the click that opens it.
 */
data class DestinationListItem(
    val name: String,
    val secondLine: UiText?,
    val icon: Icon,
    val onClick: () -> Unit,
)
