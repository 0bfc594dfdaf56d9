package unnamed

abstract class UserCreditAwardType {
  companion object {
    @JvmField
    val TYPE = ObjectTypeDefinition("UserCreditAward", emptyList(), emptyList(), emptyList())
  }
}
