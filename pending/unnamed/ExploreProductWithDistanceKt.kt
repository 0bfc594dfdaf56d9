package unnamed

/**
 * Carries only the type name, with no fields, interfaces or possible types.
 */
public val exploreProductWithDistanceType : ObjectTypeDefinition = ObjectTypeDefinition(name = ("ExploreProductWithDistance"), fields = emptyList(), interfaces = emptyList(), possibleTypes = emptyList())
