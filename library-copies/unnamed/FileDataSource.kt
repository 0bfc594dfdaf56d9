// Library copy of okio's file handles (JvmFileHandle over a RandomAccessFile, NioFileSystemFileHandle over a FileChannel: protectedRead/protectedSize/protectedClose, merged); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

/**
 * Data source backed by either a [RandomAccessFile] (mode 0) or a [FileChannel] (mode 1).
 * Every access is synchronized on this instance.
 */
class GuardedRandomAccessFile : DataSource {
    /**
     * Set once by the constructor; every method branches on it to decide how to cast source, with
     * 0 meaning RandomAccessFile and any other value FileChannel.
     */
    val mode: Int
    val source: Closeable

    constructor(randomAccessFile: RandomAccessFile) : super() {
        mode = 0
        source = randomAccessFile
    }

    constructor(fileChannel: FileChannel) : super() {
        mode = 1
        source = fileChannel
    }

    override fun releaseResources() {
        val mode = this.mode
        synchronized(this) {
            when (mode) {
                0 -> (source as RandomAccessFile).close()
                else -> (source as FileChannel).close()
            }
        }
    }

    /**
     * Keeps reading until length bytes arrive or end of file is reached, so the result can be
     * short; it is -1 only when end of file comes before any byte, for example length 10 with 4
     * bytes left returns 4, and with 0 bytes left returns -1.
     */
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
        val mode = this.mode
        synchronized(this) {
            return when (mode) {
                0 -> {
                    val file = source as RandomAccessFile
                    // Seeking and reading happen under the same lock, so another caller cannot
                    // move the shared file pointer in between.
                    file.seek(position)
                    var total = 0
                    while (total < length) {
                        val read = file.read(buffer, offset + total, length - total)
                        if (read == -1) {
                            if (total == 0) {
                                total = -1
                            }
                            break
                        }
                        total += read
                    }
                    total
                }
                else -> {
                    val channel = source as FileChannel
                    channel.position(position)
                    // The wrapped buffer starts at offset and ends at offset plus length, and each
                    // channel read advances it, so later reads fill the rest of the slice without
                    // extra offset arithmetic.
                    val byteBuffer = ByteBuffer.wrap(buffer, offset, length)
                    var total = 0
                    while (total < length) {
                        val read = channel.read(byteBuffer)
                        if (read == -1) {
                            if (total == 0) {
                                total = -1
                            }
                            break
                        }
                        total += read
                    }
                    total
                }
            }
        }
    }

    /**
     * Takes the same lock as readAt, so the size is never read while another caller is reading.
     */
    @Throws(IOException::class)
    override fun sizeInternal(): Long {
        val mode = this.mode
        synchronized(this) {
            return when (mode) {
                0 -> (source as RandomAccessFile).length()
                else -> (source as FileChannel).size()
            }
        }
    }
}
