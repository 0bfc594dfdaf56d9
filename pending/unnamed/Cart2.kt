package unnamed

data class Cart2(val __typename: String, val cartAttributes: CartAttributes) {
    override fun toString(): String = "Cart(__typename=$__typename, cartAttributes=$cartAttributes)"
}
