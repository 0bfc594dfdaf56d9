package unnamed

object ProductFullDescriptionDefinition {
  /**
   * Declares the type by name only, with no interfaces, directives or fields.
   */
  val productFullDescription: ObjectTypeDefinition = ObjectTypeDefinition(
      name = "ProductFullDescription",
      interfaces = listOf(
      ),
    directives = listOf(
      ),
    fields = listOf(
      )
      )
}
