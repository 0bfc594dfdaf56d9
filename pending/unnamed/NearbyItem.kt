package unnamed

data class NearbyItem(
    val id: String,
    val name: TextData?,
) {
    /**
     * Prints Nearby1 rather than NearbyItem as the type name.
     */
    override fun toString(): String = "Nearby1(id=$id, name=$name)"
}
