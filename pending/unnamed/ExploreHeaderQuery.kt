package unnamed

/**
 * Schema object type named "ExploreHeader".
 */
internal val ExploreHeaderQuery = ObjectType(
    "ExploreHeader",
    emptyList(),
    emptyList(),
    emptyList(),
)
