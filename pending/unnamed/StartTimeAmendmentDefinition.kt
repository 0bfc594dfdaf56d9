package unnamed

/**
 * A definition with only a name. All three lists are empty.
 */
object StartTimeAmendmentDefinition {
  @JvmField
  val START_TIME_AMENDMENT: ObjectTypeDefinition = ObjectTypeDefinition(
    "StartTimeAmendment",
    listOf(),
    listOf(),
    listOf()
  )
}
