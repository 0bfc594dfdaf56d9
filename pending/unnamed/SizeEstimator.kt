package unnamed

/**
 * The weight of one record field's value in the memory cache (RecordSizeEstimate). Apollo's own
 * weigher is internal to the library, so the value is weighed through the public
 * Record.sizeInBytes: a one-field record with an empty key and name, less the empty record.
 */
object SizeEstimator {
    fun estimate(value: Any?): Int =
        CacheRecord("", mapOf("" to value)).sizeInBytes - CacheRecord("", emptyMap()).sizeInBytes
}
