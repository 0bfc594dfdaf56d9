package unnamed

object AttractionItemType {
    /**
     * The type is named AttractionItem; all three list arguments are empty.
     */
    val attractionItemType = ObjectTypeDefinition("AttractionItem", emptyList(), emptyList(), emptyList())
}
