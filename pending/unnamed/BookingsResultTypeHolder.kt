package unnamed

/**
 * GraphQL object type for BookingsResult.
 */
object BookingsResultTypeHolder {
  /**
   * Built once, with all three list arguments empty.
   */
  val bookingsResultType: ObjectTypeDefinition = ObjectTypeDefinition(
    name = "BookingsResult",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
