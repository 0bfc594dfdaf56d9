package unnamed

object ExploreShowMoreConfig {
    /**
     * Object type named ExploreShowMore with three empty lists.
     */
    val exploreShowMore = ObjectType("ExploreShowMore", emptyList(), emptyList(), emptyList())
}
