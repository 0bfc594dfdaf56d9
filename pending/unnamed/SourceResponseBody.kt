package unnamed

import java.io.IOException

data class SourceResponseBody(
    private val source: z63
) : AutoCloseable {

    /**
     * Closing this body closes the wrapped source; any IOException propagates.
     */
    @Throws(IOException::class)
    override fun close() = source.close()
}
