package unnamed

data class Cart2(val __typename: String, val cartAttributes: CartAttributes) {
    override fun toString(): String = "Cart(__typename=$__typename, cartAttributes=$cartAttributes)"
}

/** The transfer mutation's adapters name the same cart (__typename and the Cart fields) CartItemDto. */
typealias CartItemDto = Cart2
