package unnamed

abstract class CartItemSchema {
    companion object {
        /**
         * Sets only the name CartItem; all three lists are empty.
         */
        val cartItemType: ObjectTypeDefinition =
            ObjectTypeDefinition("CartItem", emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>())
    }
}
