package unnamed

/**
 * Both fields are nullable, so city or country may be absent.
 */
data class ProductLocationFragment(
    val city: String?,
    val country: String?,
) : e77
