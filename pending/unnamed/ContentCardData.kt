package unnamed

/**
 * Bundles Braze content cards, product cards and the Braze card limit feature.
 */
data class ContentCardData(
    val contentCards: List<BrazeCard>,
    val products: List<ProductCard>,
    val brazeCardMax: BrazeCardMaxFeature
)
