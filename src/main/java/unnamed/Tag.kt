/*
 * Immutable value holding a single string id and compared by that id.
 */
package unnamed

data class Tag(
    val id: String
)
