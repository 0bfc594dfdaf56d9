package unnamed

object PushNotificationSubscriptionsSchema {
  /**
   * Defines the type by name only. All three lists are empty.
   */
  val type: ObjectTypeDefinition = ObjectTypeDefinition(
    "PushNotificationSubscriptionsResult",
    listOf(),
    listOf(),
    listOf(),
  )
}
