/*
 * Wraps a single description string as a value type.
 */
package unnamed

public data class LongDescription(
  val description: String,
)
