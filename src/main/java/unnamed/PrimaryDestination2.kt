/*
 * Destination id with an optional image; toString omits the class's trailing 2.
 */
package unnamed

data class PrimaryDestination2(
    val id: String,
    val image: DestinationImage?,
) {
    override fun toString(): String = "PrimaryDestination(id=$id, image=$image)"
}
