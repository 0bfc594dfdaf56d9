package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list

public abstract class BookingFields  {
  /**
   * These lists nest: recentInitiatedBookingsFields uses destinationFields, which uses
   * selectionFields for destination. Each must be declared before the list that uses it, or it is
   * still null when that list is built.
   */
  public companion object {
    /**
     * Fields selected on a destination
     */
    public val selectionFields: List<CompiledField> = listOf(CompiledField("id",
        NotNullType(IdType.type), null, emptyList(),
        emptyList(), emptyList()), CompiledField("name", NotNullType(StringType.type),
        null, emptyList(), emptyList(),
        emptyList()), CompiledField("parentName", StringType.type, null, emptyList(), emptyList(),
        emptyList()),
        CompiledField("productCount", IntType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField("roundedProductCount", StringType.type, null, emptyList(), emptyList(),
        emptyList()))

    /**
     * Fields selected on each recent initiated booking
     */
    public val destinationFields: List<CompiledField> = listOf(CompiledField("factDateTime",
        DateTimeType.type, null,
        emptyList(), emptyList(), emptyList()), CompiledField("tourDate",
        DateType.type, null,
        emptyList(), emptyList(), emptyList()), CompiledField("destination",
        DestinationObjectType.type, null, emptyList(), emptyList(),
        selectionFields))

    /**
     * Recent initiated bookings, limited by the maxNumResults and periodInDays variables
     */
    public val recentInitiatedBookingsFields: List<CompiledField> =
        listOf(CompiledField("recentInitiatedBookings",
            RecentActivityBookingEvents.type.list(), null,
        emptyList(), listOf(ArgumentDefinition(PhotoArguments.maxNumResults,
        ArgumentValue2(ArgumentVariable("maxNumResults"))), ArgumentDefinition(PhotoArguments.periodInDays,
        ArgumentValue2(ArgumentVariable("periodInDays")))), destinationFields))
  }
}
