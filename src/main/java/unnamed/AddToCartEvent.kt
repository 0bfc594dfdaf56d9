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

    /** The add-to-cart confirmation's save tap for a product (SelectWishlistSheets opens the select-wishlist sheet for it). */
    data class AddProductToWishlist(val productCode: Text, val productName: Text)

    /** A product's code or name as AddProductToWishlist carries it. */
    @JvmInline
    value class Text(val value: String)

    /** The confirmation's view-cart tap (SecondaryActionEvent): SelectWishlistSheets goes to the cart. */
    object GoToCart

    /** The confirmation's continue-exploring tap (PrimaryActionEvent): SelectWishlistSheets goes to explore. */
    object ExploreMore
}
