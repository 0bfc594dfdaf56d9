package unnamed

data class Product19(
    val defaultPhoto: ql1,
    val primaryDestination: tl1?
) {
    /**
     * Prints as Product, without the numeric suffix, and shows both fields.
     */
    override fun toString(): String =
        "Product(defaultPhoto=$defaultPhoto, primaryDestination=$primaryDestination)"
}
