/*
 * Holds the GraphQL object type descriptor named CustomerCancelBookingDetailsResult.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CustomerCancelBookingDetailsResultType {
  val type: ObjectType = ObjectType.Builder("CustomerCancelBookingDetailsResult").build()
}
