/*
 * Holds a free-cancellation flag and nullable localized condition texts.
 */
package unnamed

data class CancellationPolicy8(
    val freeCancellation: Boolean,
    val localizedConditions: List<String?>?,
) {
    /**
     * Prints CancellationPolicy, without the class's trailing 8.
     */
    override fun toString(): String =
        "CancellationPolicy(freeCancellation=$freeCancellation, localizedConditions=$localizedConditions)"
}
