package unnamed

object LineItemTypes {
    /**
     * A LineItem definition whose key fields, interfaces and embedded fields are all empty.
     */
    val lineItemType: ObjectTypeDefinition = ObjectTypeDefinition("LineItem", emptyList(), emptyList(), emptyList())
}
