package unnamed

import kotlin.collections.listOf

object BookingCapabilitiesAdapter : ResponseAdapter2<BookingAllowedActionsAttributes> {
  /**
   * The index reader.A returns is a position in this list, and the when branches below rely on
   * that. Reordering or inserting a name without renumbering the branches stores values in the
   * wrong fields.
   */
  val capabilityNames = listOf(
      "canCancelBooking",
      "canChangeCard",
      "canCreateRefundRequest",
      "canContactTourOperator",
      "canGetTickets",
      "canEditBooking",
      "canChangeDate",
      "canUpdateTravelers",
      "canChangeTourOption",
      "canEditBookingInformation",
      "canPayNow",
      "canShareWithTravelCompanions")

  override fun fromResponse(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters2,
  ): BookingAllowedActionsAttributes {
    // Every field starts as null, so a key missing from the response stays null in the result
    // rather than turning into false.
    var canCancelBooking: Boolean? = null
    var canChangeCard: Boolean? = null
    var canCreateRefundRequest: Boolean? = null
    var canContactTourOperator: Boolean? = null
    var canGetTickets: Boolean? = null
    var canEditBooking: Boolean? = null
    var canChangeDate: Boolean? = null
    var canUpdateTravelers: Boolean? = null
    var canChangeTourOption: Boolean? = null
    var canEditBookingInformation: Boolean? = null
    var canPayNow: Boolean? = null
    var canShareWithTravelCompanions: Boolean? = null

    // Reads fields until reader.A returns anything outside 0..11. If a key appears twice, the
    // later value overwrites the earlier one.
    while (true) {
      when (reader.A(capabilityNames)) {
        0 -> canCancelBooking = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        1 -> canChangeCard = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        2 -> canCreateRefundRequest = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        3 -> canContactTourOperator = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        4 -> canGetTickets = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        5 -> canEditBooking = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        6 -> canChangeDate = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        7 -> canUpdateTravelers = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        8 -> canChangeTourOption = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        9 -> canEditBookingInformation = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        10 -> canPayNow = CommonAdapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        11 ->
          canShareWithTravelCompanions = CommonAdapters.nullableBooleanAdapter.fromResponse(
              reader,
              customScalarAdapters,
          )
        else -> break
      }
    }

    // Every constructor argument is a nullable Boolean, so a partial response still builds an
    // object.
    return BookingAllowedActionsAttributes(
        canCancelBooking = canCancelBooking,
        canChangeCard = canChangeCard,
        canCreateRefundRequest = canCreateRefundRequest,
        canContactTourOperator = canContactTourOperator,
        canGetTickets = canGetTickets,
        canEditBooking = canEditBooking,
        canChangeDate = canChangeDate,
        canUpdateTravelers = canUpdateTravelers,
        canChangeTourOption = canChangeTourOption,
        canEditBookingInformation = canEditBookingInformation,
        canPayNow = canPayNow,
        canShareWithTravelCompanions = canShareWithTravelCompanions,
    )
  }

  /**
   * All twelve keys are written in the same order as capabilityNames, and each name is written
   * even when its value is null.
   */
  override fun toResponse(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters2,
      value: BookingAllowedActionsAttributes,
  ) {
    // These key strings must match capabilityNames exactly, so that a written value reads back
    // into the same field.
    writer.p("canCancelBooking")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canCancelBooking)
    writer.p("canChangeCard")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canChangeCard)
    writer.p("canCreateRefundRequest")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canCreateRefundRequest)
    writer.p("canContactTourOperator")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canContactTourOperator)
    writer.p("canGetTickets")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canGetTickets)
    writer.p("canEditBooking")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canEditBooking)
    writer.p("canChangeDate")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canChangeDate)
    writer.p("canUpdateTravelers")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canUpdateTravelers)
    writer.p("canChangeTourOption")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canChangeTourOption)
    writer.p("canEditBookingInformation")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canEditBookingInformation)
    writer.p("canPayNow")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canPayNow)
    writer.p("canShareWithTravelCompanions")
    CommonAdapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.canShareWithTravelCompanions)
  }
}
