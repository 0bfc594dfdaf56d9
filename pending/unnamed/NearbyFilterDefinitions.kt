package unnamed

internal object NearbyFilterDefinitions {
    /**
     * Declares the NearbyFilter type with no fields, interfaces or possible types.
     */
    val nearbyFilter = ObjectTypeDefinition(
        name = "NearbyFilter",
        fields = listOf(
        ),
        interfaces = listOf(),
        possibleTypes = listOf()
    )
}
