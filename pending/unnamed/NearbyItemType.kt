package unnamed

object NearbyItemType {
    /**
     * Defines the NearbyItem type with all three list arguments empty.
     */
    val nearbyItemType =
        ObjectTypeDefinition(
            "NearbyItem",
            emptyList(),
            emptyList(),
            emptyList()
        )
}
