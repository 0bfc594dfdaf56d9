package unnamed

/** A list item's state; ValueMapper2 reads its case id. */
interface ItemState {
    val caseId: Int
}
