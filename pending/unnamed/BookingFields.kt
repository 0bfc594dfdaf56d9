package unnamed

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
    public val selectionFields: List<SelectionField> = listOf(SelectionField("id",
        NotNullType(IdType.type), null, emptyList(),
        emptyList(), emptyList()), SelectionField("name", NotNullType(StringType.type),
        null, emptyList(), emptyList(),
        emptyList()), SelectionField("parentName", StringType.type, null, emptyList(), emptyList(),
        emptyList()),
        SelectionField("productCount", IntType.type, null, emptyList(), emptyList(), emptyList()),
        SelectionField("roundedProductCount", StringType.type, null, emptyList(), emptyList(),
        emptyList()))

    /**
     * Fields selected on each recent initiated booking
     */
    public val destinationFields: List<SelectionField> = listOf(SelectionField("factDateTime",
        DateTimeType.type, null,
        emptyList(), emptyList(), emptyList()), SelectionField("tourDate",
        DateType.type, null,
        emptyList(), emptyList(), emptyList()), SelectionField("destination",
        DestinationObjectType.type, null, emptyList(), emptyList(),
        selectionFields))

    /**
     * Recent initiated bookings, limited by the maxNumResults and periodInDays variables
     */
    public val recentInitiatedBookingsFields: List<SelectionField> =
        listOf(SelectionField("recentInitiatedBookings",
            RecentActivityBookingEvents.type.list(), null,
        emptyList(), listOf(ArgumentDefinition(PhotoArguments.maxNumResults,
        ArgumentValue2(ArgumentVariable("maxNumResults"))), ArgumentDefinition(PhotoArguments.periodInDays,
        ArgumentValue2(ArgumentVariable("periodInDays")))), destinationFields))
  }
}
