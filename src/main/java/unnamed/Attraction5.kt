/*
 * Holds an attraction's id and name; toString labels it Attraction.
 */
package unnamed

data class Attraction5(
    val id: String,
    val name: String,
) {
    override fun toString(): String = "Attraction(id=$id, name=$name)"
}
