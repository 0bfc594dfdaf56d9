package unnamed

/**
 * Equality and hashing compare both argument values.
 */
data class PaxFilter(val totalNumberOfAdults: ArgumentValue, val childrenAges: ArgumentValue)
