package unnamed

/**
 * defaultPhoto is always required; primaryDestination may be null when the product has none.
 */
data class Product7(
    val productCode: String,
    val defaultPhoto: DefaultPhoto4,
    val primaryDestination: PrimaryDestination2?,
    val isNonRefundable: Boolean,
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String =
        "Product(productCode=$productCode, defaultPhoto=$defaultPhoto, primaryDestination=$primaryDestination, isNonRefundable=$isNonRefundable)"
}
