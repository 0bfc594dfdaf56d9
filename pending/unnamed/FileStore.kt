package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileStore<S>(
    val file: File,
    val serializer: SessionSerializer<S>
) : ReadableScope {
    val closed = AtomicBoolean(false)

    open suspend fun readSuspending(): S {
        // Once close has set the flag, every read fails with IllegalStateException. The file
        // itself is left untouched.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            file.inputStream().use { serializer.deserialize(it) }
        } catch (e: FileNotFoundException) {
            // Read once more if the file exists now, otherwise fall back to the empty value
            if (file.exists()) {
                file.inputStream().use { serializer.deserialize(it) }
            } else serializer.emptyValue
        }
    }

    override fun close() {
        closed.set(true)
    }
}
