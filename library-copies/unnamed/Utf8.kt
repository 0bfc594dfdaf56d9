// Library copy of okio-based internal readUtf8(byteCount)/readAllUtf8 helpers (decode from the head segment or a copied array); nothing in the app calls them, out of the build: the build uses okio itself.
package unnamed

import kotlin.math.min

internal fun Buffer.readUtf8(byteCount: Long): String {
  // Zero returns before the head is read, so an empty buffer does not throw.
  if (byteCount == 0L) return ""

  val segment = head ?: throw IllegalStateException("Unreacheable")
  // for the lowest number of copies, if the head segment holds all requested bytes just create the string from it.
  // and skip it from the buffer
  if (segment.size >= byteCount) {
    val result = Utf8Decoder.decode(
        segment.pos,
        min(segment.limit, byteCount.toInt() + segment.pos),
        segment.data
    )

    skip(byteCount)

    return result
  }

  // Bytes span several segments, so they are copied into one array first.
  val result= BufferBytes.readByteArray(this, byteCount.toInt())

  return Utf8Decoder.decode(0, result.size, result)
}

internal fun BufferedSource.readAllUtf8(): String {
  // Loads everything until the source is exhausted.
  request(Long.MAX_VALUE)

  return buffer.readUtf8(buffer.size)
}
