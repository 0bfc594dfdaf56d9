package unnamed

/** WishlistViewModel2.loadProduct: the product taken towards the cart. */
data class AddToCartEvent(
    val productId: String,
) : AnalyticsEvent2() {
    // chosen: not shown in the code (the label of AnalyticsAddToCartError without "_error", and its item key)
    override val label: String
        get() = "vi_add_to_cart"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf("item_id" to productId)
}
