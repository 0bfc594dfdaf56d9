/*
 * Declares nested GraphQL selections from the inside out: me selects bookedItem, which takes the
 * bookingId variable and selects a __typename, a bookingItinerary with only its id, a
 * BookingItemResult fragment and allowedActions with canContactTourOperator.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Each list references lists declared above it, so the declaration order must stay bottom-up or a
 * later reference would see an uninitialised value during object initialisation.
 */
internal object BookingSelections2 {
  val idSelections = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  val canContactSelections = listOf(
    CompiledField.Builder("canContactTourOperator", BooleanName).build()
  )

  val bookingItinerarySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("bookingItinerary", BookingItineraryType.notNull()).selections(idSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "BookingItemResult",
      possibleTypes = listOf("BookingItemResult")
    ).selections(
      BookingSelections6.travelInformationRootSelections
    ).build(),
    CompiledField.Builder("allowedActions", AllowedActionsType.notNull()).selections(canContactSelections).build()
  )

  val bookedItemSelections = listOf(
    CompiledField.Builder(
      name = "bookedItem",
      type = BookingItemResultSchema.BOOKING_ITEM_RESULT_TYPE.notNull(),
    ).arguments(
      listOf(
        CompiledArgument.Builder(UserSchema.BOOKED_ITEM_BOOKING_ID)
          .value(CompiledVariable("bookingId"))
          .build()
      )
    ).selections(
      bookingItinerarySelections
    ).build()
  )

  val meSelections = listOf(
    CompiledField.Builder("me", UserTypeHolder.userType).selections(bookedItemSelections).build()
  )
}
