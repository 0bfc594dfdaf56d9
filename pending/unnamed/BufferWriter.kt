package unnamed

import java.nio.Buffer
import java.nio.ByteBuffer

/**
 * Writes the given raw output to [sink]
 */
suspend fun writeTo(sink: OutputSink, raw: (Buffer) -> Unit) {
  val channel = sink as BufferedOutputSink
  val buffer = channel.writeBuffer()
  // Requests a segment with room for at least one byte.
  val segment = buffer.writableSegment(1)
  val data = segment.data
  val start = segment.limit
  // Example: with an 8192-byte array and a limit of 100, the view covers 8092 bytes from offset
  // 100, so position minus start gives the count written.
  val byteBuffer = ByteBuffer.wrap(data, start, data.size - start)
  raw(byteBuffer)
  val written = byteBuffer.position() - start
  if (written == 1) {
    // Exactly the requested single byte was written: commit it directly
    segment.limit += written
    buffer.size += written.toLong()
  } else {
    // A count outside 0 to the remaining capacity throws IllegalStateException.
    check(written >= 0 && written <= segment.remainingCapacity()) {
      "Invalid number of bytes written: $written. Should be in 0..${segment.remainingCapacity()}"
    }
    if (written != 0) {
      segment.limit += written
      buffer.size += written.toLong()
    } else if (isSegmentEmpty(segment)) {
      // Nothing was written into an empty segment, so hand it back
      buffer.recycleTail()
    }
  }
  channel.flush()
}
