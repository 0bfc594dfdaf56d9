/*
 * Parsing, and any NumberFormatException, happens only when the returned suspend function runs.
 */
package unnamed

internal val parseIntSuspendLambda: (String) -> suspend () -> Int = { it ->
    {
        it.toInt()
    }
}
