/*
 * Describes the selection tree of the recent initiated bookings query as nested compiled field
 * lists. The top-level list field takes two arguments bound to the maxNumResults and periodInDays
 * variables. It selects per-booking fields, and the destination field selects its own fields in
 * turn. Each inner list is passed to its parent builder through selections().
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public abstract class BookingFields  {
  /**
   * Each list is built from the list declared above it, so the three properties must keep this
   * order.
   */
  public companion object {
    /**
     * Fields selected on a destination
     */
    public val selectionFields: List<CompiledField> = listOf(CompiledField.Builder("id",
        GraphQLID.type.notNull(),
    ).build(
    ), CompiledField.Builder("name", GraphQLString.type.notNull(),
        ).build(
        ), CompiledField.Builder("parentName", GraphQLString.type,
        ).build(
        ),
        CompiledField.Builder("productCount", GraphQLInt.type).build(),
        CompiledField.Builder("roundedProductCount", GraphQLString.type,
        ).build(
        ))

    /**
     * Fields selected on each recent initiated booking
     */
    public val destinationFields: List<CompiledField> = listOf(CompiledField.Builder("factDateTime",
        DateTimeType.type,
    ).build(
    ), CompiledField.Builder("tourDate",
        DateType.type,
        ).build(
        ), CompiledField.Builder("destination",
        DestinationObjectType.type,
        ).selections(
        selectionFields
        ).build(
        ))

    /**
     * Recent initiated bookings, limited by the maxNumResults and periodInDays variables
     */
    public val recentInitiatedBookingsFields: List<CompiledField> =
        listOf(CompiledField.Builder("recentInitiatedBookings",
            RecentActivityBookingEvents.type.list(),
        ).arguments( listOf(CompiledArgument.Builder(PhotoArguments.maxNumResults).value(ArgumentVariable("maxNumResults")).build(), CompiledArgument.Builder(PhotoArguments.periodInDays).value(ArgumentVariable("periodInDays")).build()),
        ).selections( destinationFields
        ).build(
        ))
  }
}
