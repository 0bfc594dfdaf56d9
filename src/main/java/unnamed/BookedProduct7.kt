package unnamed

/**
 * name is the booked product's name (the tickets mapping shows it as the product title).
 */
data class BookedProduct7(
    val name: String,
)
