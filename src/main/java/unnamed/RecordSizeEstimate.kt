/*
 * Sums byte counts once at construction: key bytes plus 16, each field's key bytes and estimated
 * value, 8 per date, then 8.
 */
package unnamed

/** Estimates the size of a record. */
class RecordSizeEstimate(val record: CacheRecord) {
    val estimatedSize: Int

    init {
        System.currentTimeMillis()
        val dates = record.date
        val datesSize = if (dates != null) dates.size * 8 else 0
        var fieldsSize = TextEncoding.toBytes(record.key).size + 16
        for (entry in record.fields.entries) {
            val key = entry.key as String
            val value = entry.value
            val keyLength = TextEncoding.toBytes(key).size
            fieldsSize += SizeEstimator.estimate(value) + keyLength
        }
        // A 4-byte key with no fields and 2 dates gives 4 + 16 + 16 + 8 = 44.
        estimatedSize = fieldsSize + datesSize + 8
    }
}
