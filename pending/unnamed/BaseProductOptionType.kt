package unnamed

/**
 * This type carries only its schema descriptor, and all of its access lists are empty.
 */
sealed class BaseProductOptionType {
  companion object {
    val baseProductOption: SchemaObjectType = SchemaObjectType(
        name = "BaseProductOption",
        accessDirective = emptyList(),
        accessTransitiveModifier = emptyList(),
        accessFieldModifier = emptyList()
    )
  }
}
