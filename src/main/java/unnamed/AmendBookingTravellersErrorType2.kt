/*
 * Holds the Apollo ObjectType for the GraphQL type AmendBookingTravellersError, built from its
 * name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal sealed class AmendBookingTravellersErrorType2 {
  companion object {
    val errorType: ObjectType = ObjectType.Builder("AmendBookingTravellersError",
    ).build(
    )
  }
}
