package unnamed

import kotlin.math.max
import kotlin.math.min

/** Returns the index of the first `byteCount` bytes of `bytes` within the range [[fromIndex]..[toIndex]), or -1. */
fun BufferedByteSource.indexOfBytes(
    bytes: ByteSequence,
    byteCount: Int,
    fromIndex: Long,
    toIndex: Long,
): Long {
    val count = byteCount.toLong()
    // byteCount must lie within 0..bytes.size, or this throws before any search.
    checkOffsetAndCount(bytes.size(), 0L, count)

    var from = fromIndex

    if (closed) throw IllegalStateException("closed")
    while (true) {
        val index = BufferSearcher.search(buffer, bytes, from, toIndex, byteCount)
        if (index != -1L) {
            return index
        }

        val bufferSize = buffer.size
        // Earliest start of a match not yet wholly buffered. For example, buffer size 10 and count
        // 4 give 7.
        val nextFrom = bufferSize - count + 1L
        // If that start is already at or past toIndex, no match can exist.
        if (nextFrom >= toIndex) {
            return -1L
        }

        if (bufferSize >= toIndex) {
            // The buffer already reaches toIndex: only a match starting in its tail can still complete
            val minLength = max(1L, bufferSize - toIndex + 1L).toInt()
            var length = min(count, buffer.size - from + 1L).toInt() - 1
            if (minLength > length) {
                return -1L
            }
            while (!buffer.rangeEquals(length, bytes, buffer.size - length)) {
                if (length == minLength) {
                    return -1L
                }
                length--
            }
        }

        // Pulls up to 8192 more bytes. End of stream ends the search with -1.
        if (source.read(buffer, 8192L) == -1L) {
            break
        }
        // from never moves backwards, so bytes already searched are skipped.
        from = max(from, nextFrom)
    }

    return -1L
}
