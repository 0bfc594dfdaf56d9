/*
 * Writes a value through the inherited serializer, replacing the file's contents. It refuses to
 * run once closed, and syncs the file descriptor before the stream closes.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

public class AtomicFileWriter(file: File, serializer: SessionSerializer) :
    FileStore(file, serializer) {
  suspend fun write(value: Any?) {
    check(!closed.get()) { "This scope has already been closed." }

    FileOutputStream(file).use { stream ->
      this.serializer.writeTo(value, FileStreamWriter(stream))
      stream.fd.sync()
    }
  }
}
