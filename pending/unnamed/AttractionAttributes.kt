package unnamed

/**
 * Attraction form of AmendmentAttributes; only id and name are non-null.
 */
data class AttractionAttributes(
    val id: String,
    val destination: Destination2?,
    val description: Description?,
    val shortDescription: ShortDescription2?,
    val name: String,
    val imageSizes: List<Any?>?,
    val productCount: Int?,
    val roundedProductCount: String?,
) : AmendmentAttributes
