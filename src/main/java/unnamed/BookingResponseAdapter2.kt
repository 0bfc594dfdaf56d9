/*
 * Converts one start-time availability object between Apollo JSON and the StartTime data class.
 * fromJson matches each incoming name against RESPONSE_NAMES and hands nested objects, lists and
 * date-times to their own adapters. It builds the result once no further listed name is found.
 * toJson writes all twelve fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
// A detailed availability start time (ProductTimedOptionAttributes' startTimes) and its line items, under
// the names the build's data classes hold.
import unnamed.StartTimeAvailability as StartTime
import unnamed.LineItem as LineItem3

object BookingResponseAdapter2 : Adapter<StartTime> {
  /**
   * The position of each name in this list is the index that selectName returns, and each when
   * branch in fromJson depends on it.
   */
  @JvmField
  val RESPONSE_NAMES: List<String>

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartTime {
    // Every field starts as null, so the check at the end of the object can tell which required
    // fields never appeared.
    var `available`: Boolean? = null
    var `startTime`: String? = null
    var `tourGradeCode`: String? = null
    var `totalPrice`: TotalPrice3? = null
    var `lineItems`: List<LineItem3?>? = null
    var `cancellationPolicy`: CancellationPolicy? = null
    var `rnplPolicy`: TimedConfirmationDto? = null
    var `extraChargesSummary`: ExtraChargesSummary3? = null
    var `capacity`: Int? = null
    var `bookingCutOff`: OffsetDateTime? = null
    var `hasSpecialOffer`: Boolean? = null
    var `comparisonPrice`: ComparisonPrice4? = null
    while(true) {
      // A result from 0 to 11 picks the field to read. Any other result goes to the else branch,
      // which returns and so ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `available` = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        1 -> `startTime` = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> `tourGradeCode` = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        3 -> `totalPrice` = TypenameAdapter23.obj(true).fromJson(reader, customScalarAdapters) as TotalPrice3?
        4 -> `lineItems` = PdpLineItemAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters) as List<LineItem3?>?
        5 -> `cancellationPolicy` = TextAndTypeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as CancellationPolicy?
        6 -> `rnplPolicy` = TextFieldAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters) as TimedConfirmationDto?
        7 -> `extraChargesSummary` = ExtraChargesSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as ExtraChargesSummary3?
        8 -> `capacity` = NullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
        9 -> `bookingCutOff` = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters) as OffsetDateTime?
        10 -> `hasSpecialOffer` = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        11 -> `comparisonPrice` = AmountCurrencyAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters) as ComparisonPrice4?
        else -> {
          // available, startTime, tourGradeCode, totalPrice and hasSpecialOffer are required:
          // missingField throws if any of them is still null, so the constructor only runs with
          // all five set. The other seven fields may stay null.
          if (`available` == null) missingField(reader, "available")
          if (`startTime` == null) missingField(reader, "startTime")
          if (`tourGradeCode` == null) missingField(reader, "tourGradeCode")
          if (`totalPrice` == null) missingField(reader, "totalPrice")
          if (`hasSpecialOffer` == null) missingField(reader, "hasSpecialOffer")
          return StartTime(`available`, `startTime`, `tourGradeCode`, `totalPrice`, `lineItems`,
              `cancellationPolicy`, `rnplPolicy`, `extraChargesSummary`, `capacity`, `bookingCutOff`,
              `hasSpecialOffer`, `comparisonPrice`)
        }
      }
    }
  }

  /**
   * Writes only name and value pairs, with no beginObject or endObject, so the caller must already
   * have opened the object. Every field is written, including null ones, in the same order as
   * RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: StartTime) {
    writer.name("available")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.available)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    writer.name("tourGradeCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.tourGradeCode)
    writer.name("totalPrice")
    TypenameAdapter23.obj(true).toJson(writer, customScalarAdapters, value.totalPrice)
    writer.name("lineItems")
    // lineItems is cast to a list of non-null items to fit the item adapter that wraps it.
    PdpLineItemAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.lineItems as List<LineItem3>?)
    writer.name("cancellationPolicy")
    TextAndTypeAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.cancellationPolicy)
    writer.name("rnplPolicy")
    TextFieldAdapter4.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.rnplPolicy)
    writer.name("extraChargesSummary")
    ExtraChargesSummaryAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.extraChargesSummary)
    writer.name("capacity")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.capacity)
    writer.name("bookingCutOff")
    // Uses the same OffsetDateTimeAdapter as fromJson, so values read back in the same form.
    OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.bookingCutOff)
    writer.name("hasSpecialOffer")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
    writer.name("comparisonPrice")
    AmountCurrencyAdapter4.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.comparisonPrice)
  }

  /**
   * Runs when the object is first initialised, so the list is filled before fromJson or toJson can
   * run. Moving a name here would send its value to the wrong branch.
   */
  init {
    RESPONSE_NAMES = listOf("available",
        "startTime","tourGradeCode","totalPrice",
        "lineItems","cancellationPolicy","rnplPolicy",
        "extraChargesSummary","capacity","bookingCutOff",
        "hasSpecialOffer","comparisonPrice")
  }
}
