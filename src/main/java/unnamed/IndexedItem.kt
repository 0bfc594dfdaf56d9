package unnamed

/** An item with its position in a list, as IndexedItemSource hands it out and the ticket order comparator sorts it by index. */
interface IndexedItem {
    val index: Int
}
