package unnamed

/**
 * This type carries only its schema descriptor, with empty access lists.
 */
sealed class ExploreDistanceType {
  companion object {
    val exploreDistance: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "ExploreDistance",
        accessDirective = emptyList(),
        accessTransitiveModifier = emptyList(),
        accessFieldModifier = emptyList()
    )
  }
}
