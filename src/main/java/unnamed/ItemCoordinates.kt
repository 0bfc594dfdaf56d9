/*
 * Pairs the layout coordinates of an item's root with those of its first day.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

data class ItemCoordinates(
    val itemRootCoordinates: LayoutCoordinates,
    val firstDayCoordinates: LayoutCoordinates
)
