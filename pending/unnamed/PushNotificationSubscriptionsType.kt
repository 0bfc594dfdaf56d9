package unnamed

object PushNotificationSubscriptionsType {
  /**
   * Declares only the type name; all three lists are empty.
   */
  val type: ObjectTypeDefinition = ObjectTypeDefinition("PushNotificationSubscriptions", emptyList(), emptyList(), emptyList())
}
