// Library copy of okio's socket Sink (okio JvmSocket's sink over Socket.getOutputStream with an AsyncTimeout); only the moved JvmSocket role of ExploreDependencies builds it, out of the build: the build uses the library itself.
package unnamed

import java.io.IOException
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import okio.Timeout

internal class SocketSink(
  private val socketHolder: BookingUrlsUseCase,
) : Sink2 {
  private val outputStream = (socketHolder.socket as Socket).outputStream
  private val socketTimeout = SocketAsyncTimeout((socketHolder.socket as Socket))

  @Throws(IOException::class)
  override fun write(
    source: Buffer2,
    byteCount: Long,
  ) {
    var remaining = byteCount
    // Rejects a byteCount that does not fit within source.size before any byte is sent.
    checkOffsetAndCount(source.size, 0, byteCount)
    while (remaining > 0) {
      socketTimeout.throwIfReached()
      val head = source.head!!
      // Sends at most one segment per pass, so the count fits in an Int. For example, with 10000
      // bytes remaining and a head holding 8192, this pass writes 8192.
      val toCopy = minOf(remaining, head.limit - head.pos).toInt()
      socketTimeout.withTimeout {
        outputStream.write(head.data, head.pos, toCopy)
      }
      // Positions and sizes move only after the write returns. A timeout or IOException therefore
      // leaves the unsent bytes still counted in source.
      head.pos += toCopy
      remaining -= toCopy.toLong()
      source.size -= toCopy.toLong()

      // A fully sent segment is unlinked and recycled. A partly sent one stays as head for the
      // next pass.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    socketTimeout.withTimeout {
      outputStream.flush()
    }
  }

  @Throws(IOException::class)
  override fun close() {
    val socket = socketHolder.socket as Socket
    socketTimeout.withTimeout {
      // Set this side's closed bit; 0 means it was already set, 3 means both bits are now set.
      val closeBits = socketHolder.closeState as AtomicInteger
      var state = 0
      while (true) {
        val current = closeBits.get()
        if ((current and 1) != 0) {
          state = 0
          break
        }
        state = current or 1
        if (closeBits.compareAndSet(current, state)) break
      }
      if (state == 0) return
      // 3 means the other side has already closed, so the whole socket is closed. Otherwise only
      // output is shut, and the peer sees end of stream while reading continues.
      if (state == 3) {
        socket.close()
      } else {
        // Only shut down the output if the socket still has it open.
        if (socket.isClosed || socket.isOutputShutdown) return
        outputStream.flush()
        try {
          socket.shutdownOutput()
        } catch (e: UnsupportedOperationException) {
          // The socket does not support shutting down the output stream (e.g., SSL Sockets)
          outputStream.close()
        }
      }
    }
  }

  override fun timeout(): Timeout = socketTimeout

  override fun toString() = "sink(${socketHolder.socket})"
}
