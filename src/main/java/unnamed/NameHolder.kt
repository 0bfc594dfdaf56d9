/*
 * Wraps a single name string.
 */
package unnamed

class NameHolder(
    val name: String
)
