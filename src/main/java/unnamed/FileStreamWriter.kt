/*
 * OutputStream that forwards flush and every write overload straight to the wrapped
 * FileOutputStream but ignores close, so whoever owns the file stream decides when it closes.
 */
package unnamed

import java.io.FileOutputStream
import java.io.OutputStream

internal class FileStreamWriter(private val fileOutputStream: FileOutputStream) : OutputStream() {
    // Leaves the underlying file stream open.
    override fun close() {}

    override fun flush() {
        fileOutputStream.flush()
    }

    override fun write(b: ByteArray) {
        fileOutputStream.write(b)
    }

    override fun write(
        bytes: ByteArray,
        off: Int,
        len: Int,
    ) {
        fileOutputStream.write(bytes, off, len)
    }

    override fun write(b: Int) {
        fileOutputStream.write(b)
    }
}
