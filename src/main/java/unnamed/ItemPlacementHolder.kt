package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Holds the first and last placed items.
 *
 * @param onItemPlaced callback invoked when an item is placed
 */
internal class ItemPlacementHolder(val onItemPlaced: (LayoutCoordinates?) -> Unit) {

    /**
     * Both stay null until a caller assigns them.
     */
    var firstItem: LayoutCoordinates? = null

    var lastItem: LayoutCoordinates? = null
}
