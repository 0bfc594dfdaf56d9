package unnamed

abstract class VerifyUserTokenResultSchema {
  companion object {
    @JvmField
    val SCHEMA: ObjectTypeDefinition = ObjectTypeDefinition(
      name = "VerifyUserTokenResult",
      fields = listOf(),
      interfaces = listOf(),
      unions = listOf()
    )
  }
}
