/*
 * Holds the GraphQL object type descriptor named PushNotificationSubscriptions.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object PushNotificationSubscriptionsType {
  val type: ObjectType = ObjectType.Builder("PushNotificationSubscriptions").build()
}
