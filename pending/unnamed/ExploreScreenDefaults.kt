package unnamed

object ExploreScreenDefaults {

    /**
     * An ExploreScreen type definition whose three lists are all empty.
     */
    val exploreScreen = ObjectTypeDefinition(
        "ExploreScreen",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
