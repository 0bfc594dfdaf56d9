/*
 * Pairs an item id with a derived parentId, e.g. itemId 7 gives "ItemWithInteractionsCrossRef-7".
 */
package unnamed

data class DatabaseItemWithInteractionsCrossRef(
    val itemId: Long,

    val parentId: String = "ItemWithInteractionsCrossRef-$itemId",
)
