/*
 * Immutable value holding one product description, compared by content.
 */
package unnamed

data class OnProductDescription(
   val description: String
)
