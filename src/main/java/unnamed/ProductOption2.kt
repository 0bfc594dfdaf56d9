package unnamed

/**
 * One entry of DetailedAvailability.productOptions: the response type name and the option
 * fragment that matched it (fixed, timed, both or neither), as ProductOptionsAdapter2 reads them.
 */
data class ProductOption2(
    val typename: String,
    val fixedOption: OnFixedProductOption?,
    val timedOption: OnTimedProductOption?
)
