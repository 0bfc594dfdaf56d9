package unnamed

internal object UserCreditRevocationHolder {
  /**
   * Built once, when the holder is first accessed.
   */
  val type: ObjectTypeDefinition = obj(
    name = "UserCreditRevocation"
  ).build()
}
