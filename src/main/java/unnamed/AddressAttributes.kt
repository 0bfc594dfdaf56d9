package unnamed

/** The AddressAttributes fragment: a start or end point's street lines, city, state, country and postal code. */
data class AddressAttributes(
    val streets: List<String>?,
    val city: String?,
    val state: String?,
    val country: String?,
    val postalCode: String?,
) : AmendmentAttributes

/** The booking screens name the same fragment this way. */
typealias AddressFragment = AddressAttributes
