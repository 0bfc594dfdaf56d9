/*
 * Pairs a condition name with an inverted flag, false unless given.
 */
package unnamed

data class CompiledCondition(
    val name: String,
    val inverted: Boolean = false,
)
