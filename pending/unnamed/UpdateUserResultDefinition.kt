package unnamed

object UpdateUserResultDefinition {
  /**
   * Declares the type by name only, with no interfaces, directives or fields.
   */
  val updateUserResult: ObjectTypeDefinition = ObjectTypeDefinition(
      name = "UpdateUserResult",
      interfaces = listOf(
      ),
    directives = listOf(
      ),
    fields = listOf(
      )
      )
}
