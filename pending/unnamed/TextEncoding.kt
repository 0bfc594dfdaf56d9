package unnamed

/** The text encoding the cache weighs keys in (RecordSizeEstimate): UTF-8, as the normalized cache stores them. */
object TextEncoding {
    fun toBytes(text: String): ByteArray = text.encodeToByteArray()
}
