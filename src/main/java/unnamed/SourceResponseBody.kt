/*
 * Owns a buffered source; closing the body closes that source and can throw IOException.
 */
package unnamed

import java.io.IOException
import okio.BufferedSource

data class SourceResponseBody(
    val source: BufferedSource
) : AutoCloseable {

    @Throws(IOException::class)
    override fun close() = source.close()
}
