package unnamed

import com.apollographql.apollo.api.ObjectType

object PushNotificationSubscriptionsSchema {
  /**
   * Defines the type by name only. All three lists are empty.
   */
  val type: ObjectType = ObjectType.Builder(
    "PushNotificationSubscriptionsResult",
  ).keyFields(
    listOf(),
  ).interfaces(
    listOf(),
  ).embeddedFields(
    listOf(),
  ).build(
  )
}

/** The setPushNotificationSubscriptions mutation field's result type, as PushNotificationSelections names it. */
val PushNotificationSubscriptionsSchema.resultType: ObjectType
    get() = type
