// Library copy of kotlinx-serialization-json's internal ComposerForUnquotedLiterals (writes strings quoted or raw); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * A writer that prints strings either with quotes or without quotes.
 */
class ConditionalJsonWriter(writer: AlertDialogBuilder, private val quoteStrings: Boolean) : EncodedParametersWrapper(writer) {

    /**
     * When quoteStrings is false, strings are written raw, without surrounding quotes.
     */
    override fun writeQuotedString(value: String) {
        if (quoteStrings) {
            super.writeQuotedString(value)
        } else {
            writeString(value)
        }
    }
}
