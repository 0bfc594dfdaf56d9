// Library copy of OkHttp/Apollo MultipartReader (class MultipartReader2, with its Part2 and commonOf2 Options copy names); nothing in the app names them, out of the build: the build uses the library itself.
package unnamed

import java.io.Closeable
import okio.BufferedSource

/**
 * Reads a multipart body from [source] whose parts are separated by the given boundary.
 *
 * This class shares its source with the part bodies. Closing it closes the source.
 */
class MultipartReader2(
    private val source: BufferedSource,
    boundary: String
) : Closeable {
  private val dashBoundaryBytes = Buffer2().run {
    writeUtf8("--")
    writeUtf8(boundary)
    readByteString(size)
  }

  private val crlfDashBoundaryBytes = Buffer2().run {
    writeUtf8("\r\n--")
    writeUtf8(boundary)
    readByteString(size)
  }

  private val partOptions =
      commonOf2(
          // Trailer.
          "\r\n--$boundary--".encodeUtf8(),
          // Part boundary.
          "\r\n".encodeUtf8(),
          "--".encodeUtf8(),
          " ".encodeUtf8(),
          "\t".encodeUtf8())

  private var partCount = 0
  private var currentPart: Part2? = null
  private var closed = false
  private var noMoreParts = false

  /**
   * Returns how many bytes of the current part can be read, at most [limit], before the next
   * boundary may begin.
   */
  fun peekBoundaryOffset(limit: Long): Long {
    val length = crlfDashBoundaryBytes.size.toLong()
    // Needs a whole CRLF boundary in the buffer and fails if the source ends sooner.
    source.require(length)
    val boundary = source.buffer.indexOf(crlfDashBoundaryBytes)
    // Example: with 10 bytes buffered and a 6-byte delimiter, a match could still begin at index
    // 5, which is not fully buffered yet. So only 5 bytes are returned.
    return if (boundary == -1L) {
      minOf(limit, source.buffer.size - length + 1) // A boundary may still start at the buffer's tail.
    } else {
      minOf(limit, boundary) // A full part boundary in the buffer.
    }
  }

  override fun close() {
    // Repeated calls do nothing, so the source is closed only once.
    if (closed) return
    closed = true
    currentPart = null
    source.close()
  }
}
