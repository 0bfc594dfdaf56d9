package unnamed

/**
 * Type descriptor for `ExploreShowMore`.
 */
object ExploreShowMoreConstants {
    /**
     * Has no keys, fields or abstract types, so only the typename describes it.
     */
    val exploreShowMore = ObjectTypeInfo(
        typename = "ExploreShowMore",
        keys = emptyList(),
        fields = emptyList(),
        abstracttypes = emptyList()
    )
}
