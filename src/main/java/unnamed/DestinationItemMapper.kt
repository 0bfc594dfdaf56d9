/*
 * Maps a Destination to a location-icon list item. The parent name becomes the second line, or
 * null when there is none.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.Destination

fun Destination.destinationToListItem(onClick: () -> Unit) = DestinationListItem(
    name = name,
    secondLine = parentName?.let { UiText.DynamicString(it) },
    icon = Icon.LOCATION,
    onClick = onClick
)
