package unnamed

/**
 * inclusions and exclusions are nullable, so callers handle null as well as empty.
 */
data class BookedProduct(
                         val name: String,
                         val supplier: Supplier2,
                         val inclusions: List<String>?,
                         val exclusions: List<String>?) {
    /** The compiled selections read the schema type through it (BookingConfirmationListQueryTypes). */
    companion object


}
