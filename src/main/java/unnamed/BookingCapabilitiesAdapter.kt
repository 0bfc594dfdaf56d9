/*
 * Reads and writes the twelve nullable booking permission flags as Apollo JSON. fromJson matches
 * each incoming key against capabilityNames and stores the value in the local that shares that
 * key's index. toJson writes the same twelve keys back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

object BookingCapabilitiesAdapter : Adapter<BookingAllowedActionsAttributes> {
  /**
   * The list order is the index contract for fromJson's when branches: "canGetTickets" sits at
   * index 4, so its value lands in canGetTickets. Reordering this list without the branches would
   * swap the flags.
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

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): BookingAllowedActionsAttributes {
    // Every flag starts as null, so a key missing from the JSON leaves that flag null in the
    // result.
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

    // The loop keeps asking for the next known key until selectName gives an index outside 0 to
    // 11, and the else branch then stops reading. If a key appears twice, the later value
    // overwrites the earlier one.
    while (true) {
      when (reader.selectName(capabilityNames)) {
        // NullableBooleanAdapter reads a JSON null as null and a JSON boolean as its value, so
        // each flag can be true, false or null.
        0 -> canCancelBooking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> canChangeCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> canCreateRefundRequest = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> canContactTourOperator = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> canGetTickets = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> canEditBooking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> canChangeDate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> canUpdateTravelers = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        8 -> canChangeTourOption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> canEditBookingInformation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> canPayNow = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        11 ->
          canShareWithTravelCompanions = NullableBooleanAdapter.fromJson(
              reader,
              customScalarAdapters,
          )
        else -> break
      }
    }

    // All twelve flags are passed by name, so a null from the JSON stays null in the result
    // instead of becoming false.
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
   * Only name and value pairs are written here; this method does not open or close the enclosing
   * object.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BookingAllowedActionsAttributes,
  ) {
    writer.name("canCancelBooking")
    // NullableBooleanAdapter also handles a null flag, so every one of the twelve names is written
    // whether or not its flag has a value.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canCancelBooking)
    writer.name("canChangeCard")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeCard)
    writer.name("canCreateRefundRequest")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateRefundRequest)
    writer.name("canContactTourOperator")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canContactTourOperator)
    writer.name("canGetTickets")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canGetTickets)
    writer.name("canEditBooking")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEditBooking)
    writer.name("canChangeDate")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeDate)
    writer.name("canUpdateTravelers")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateTravelers)
    writer.name("canChangeTourOption")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeTourOption)
    writer.name("canEditBookingInformation")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEditBookingInformation)
    writer.name("canPayNow")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canPayNow)
    writer.name("canShareWithTravelCompanions")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShareWithTravelCompanions)
  }
}
