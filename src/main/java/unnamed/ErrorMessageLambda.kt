/*
 * Maps an integer code to a log message that includes the throwable, and is itself a no-argument
 * function, so the text is built only when invoked.
 */
package unnamed

/**
 * Builds the log message for an error, chosen by [value_].
 */
class ErrorMessageLambda(
    val value_: Int,
    val ex: kotlin.Throwable,
) : (() -> kotlin.Any?) {
    public override operator fun invoke(): kotlin.Any? = when (this.value_) {
        0 -> "Error uploading events to server: $ex"
        1 -> "Error registering activity lifecycle callbacks: $ex"
        2 -> "Connection Error: $ex"
        3 -> "Error processing snapshot: $ex"
        4 -> "Error creating diagnostics snapshot: $ex"
        5 -> "Error clearing block: $ex"
        // Code 6 and every other unmatched value, including negatives, use only ex.message, which
        // prints as "null" when absent.
        6 -> "Error writing to file: ${ex.message}"
        else -> "Error writing data to file: ${ex.message}"
    }
}
