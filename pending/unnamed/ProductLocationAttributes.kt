package unnamed

/** The ProductLocationAttributes fragment on ProductLocation. */
data class ProductLocationAttributes(
    val displayName: String?,
    val city: String?,
    val region: String?,
    val country: String?,
    val latitude: Double?,
    val longitude: Double?,
) : AmendmentAttributes
