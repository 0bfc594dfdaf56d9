// Library copy of Ktor client logging's MessageLengthLimitingLogger (splits messages over 4000 chars, preferring a newline after 3000); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ChunkingLogger(
    private val delegate: Logger
) : Logger {

    private val maxChunkLength = 4000
    private val newlineSearchStart = 3000

    override fun log(message: String) {
        var remaining = message
        // Messages over 4000 chars are split. For example, 9000 chars without newlines logs 4000,
        // 4000 and 1000.
        while (remaining.length > maxChunkLength) {
            val segment = remaining.substring(0, maxChunkLength)
            val localBreak = segment.indexOf('\n').takeIf { it >= newlineSearchStart } ?: maxChunkLength
            // When a split falls on a newline, that newline is dropped from both pieces.
            val safeBreak = if (localBreak >= maxChunkLength) maxChunkLength else localBreak + 1
            delegate.log(segment.substring(0, localBreak))
            remaining = remaining.substring(safeBreak)
        }
        delegate.log(remaining)
    }
}
