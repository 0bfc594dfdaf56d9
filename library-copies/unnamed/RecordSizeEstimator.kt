// Library copy of Apollo Kotlin normalized cache's memory-cache entry (a record with its size in bytes: key and field sizes plus 8 per field date, and its expiry time); only the Node copy names it, out of the build: the build uses the library itself.
package unnamed

class RecordSizeEstimator(val record: RecordMap) {
    val estimatedSize: Int = run {
        // initialises the lazy holder; the value itself is unused
        LazyHolder.instance
        System.currentTimeMillis()
        // A null date map adds nothing.
        val fieldDateSize = if (record.fieldDates != null) {
            // 8 bytes for each entry in the map
            record.fieldDates.size * 8
        } else 0
        var size = 16 // fixed base size
        // Keys are counted in UTF-8 bytes, not characters, so a key such as "éa" adds 3 rather
        // than 2.
        size += Utf8Encoder.toUtf8Bytes(record.recordKey).size
        record.fields.forEach { (key, value) ->
            val k = key  // key is a string -- calculate its full size
            size += Utf8Encoder.toUtf8Bytes(k).size
            size += estimateFieldSize(value)
        }

        size += fieldDateSize
        size += 8
        size
    }
}
