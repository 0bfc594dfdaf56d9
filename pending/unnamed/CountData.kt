package unnamed

/**
 * A { count } selection, such as a product's site review count; CountAdapter reads and writes it.
 */
data class CountData(val count: Int)
