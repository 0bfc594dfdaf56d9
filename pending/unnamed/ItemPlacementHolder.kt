package unnamed

/**
 * Holds the first and last placed items.
 *
 * @param onItemPlaced callback invoked when an item is placed
 */
internal class ItemPlacementHolder(val onItemPlaced: (lma?) -> Unit) {

    /**
     * Both stay null until a caller assigns them.
     */
    var firstItem: lma? = null

    var lastItem: lma? = null
}
