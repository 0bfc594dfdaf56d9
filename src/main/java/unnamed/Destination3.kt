/*
 * Holds a destination's id and name, with an optional parent name.
 */
package unnamed

public data class Destination3(
    public val id: String,
    public val name: String,
    public val parentName: String?
)
