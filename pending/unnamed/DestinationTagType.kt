package unnamed

/**
 * This type carries only its schema descriptor, with empty access lists.
 */
sealed class DestinationTagType {
  companion object {
    val destinationTag: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "DestinationTag",
        accessDirective = emptyList(),
        accessTransitiveModifier = emptyList(),
        accessFieldModifier = emptyList()
    )
  }
}
