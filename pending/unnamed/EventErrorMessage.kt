/*
 * Builds an error message lazily, prefixed with the source's name in brackets. Kinds 0 and 1 give
 * only the cause message, and any other kind adds a fixed event-data phrase.
 */
package unnamed

class EventErrorMessage : () -> String {
    private val source: Closeable2
    private val cause: Throwable
    private val kind: Int

    constructor(source: Closeable2, cause: Throwable, kind: Int) {
        this.kind = kind
        this.source = source
        this.cause = cause
    }

    override fun invoke(): String {
        // A null cause message is appended as the text null.
        return when (kind) {
            0 -> "[" + source.name() + "] " + cause.message
            1 -> "[" + source.name() + "] " + cause.message
            else -> "[" + source.name() + "] Error processing event data: " + cause.message
        }
    }
}
