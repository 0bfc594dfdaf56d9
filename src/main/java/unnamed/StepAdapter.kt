/*
 * Apollo JSON adapter for BookingStartPointAttributes. fromJson reads fields by name in any order
 * into local variables, checks the two required ones and builds the object. toJson writes all
 * eight fields in a fixed order, delegating nested objects, lists and scalars to other adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

abstract class StepAdapter : Adapter<BookingStartPointAttributes> {
  companion object {
    /**
     * The index of each name must match its branch in fromJson's when; reordering this list would
     * route JSON values into the wrong fields.
     */
    @JvmField
    val FIELD_NAMES =
        listOf(
            "address",
            "geoCoordinate",
            "instructions",
            "startPointType",
            "startPointDateTime",
            "rawStartPointText",
            "localAddress",
            "userEnteredFreeTextValue",
        )

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingStartPointAttributes {
      // Every field starts as null, so a name that never appears in the JSON stays null in the
      // result.
      var address: Address4? = null
      var geoCoordinate: GeoCoordinate2? = null
      var instructions: List<Instruction2>? = null
      var startPointType: PickupType? = null
      var startPointDateTime: OffsetDateTime? = null
      var rawStartPointText: String? = null
      var localAddress: String? = null
      var userEnteredFreeTextValue: Boolean? = null
      // Each pass reads one field. Any index outside 0–7 ends the loop, including the end of the
      // object.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> address =
              TypenameObjectAdapter12.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> geoCoordinate =
              LocationAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Instruction objects are parsed with obj(false), while address and geoCoordinate use
          // obj(true).
          2 -> instructions =
              TextInputAdapter6.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> {
            val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
            // An unrecognized raw string becomes UNKNOWN__ instead of failing, so the original
            // text is lost on a later toJson.
            startPointType =
                PickupType.entries.find { it.rawValue == rawValue } ?: PickupType.UNKNOWN__
          }
          4 -> startPointDateTime =
              StaticHelpers.fromJson(reader, customScalarAdapters) as OffsetDateTime?
          5 -> rawStartPointText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> localAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> userEnteredFreeTextValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only startPointType and userEnteredFreeTextValue are required. Either one missing is
      // reported to missingField by name before parsing stops with an exception.
      if (startPointType == null) {
        missingField(reader, "startPointType")
        throw NullPointerException()
      }
      if (userEnteredFreeTextValue == null) {
        missingField(reader, "userEnteredFreeTextValue")
        throw NullPointerException()
      }
      return BookingStartPointAttributes(
          address = address,
          geoCoordinate = geoCoordinate,
          instructions = instructions,
          startPointType = startPointType,
          startPointDateTime = startPointDateTime,
          rawStartPointText = rawStartPointText,
          localAddress = localAddress,
          userEnteredFreeTextValue = userEnteredFreeTextValue,
      )
    }

    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingStartPointAttributes) {
      // Every field is written, even when null. The nullable adapters emit JSON null rather than
      // leaving the name out.
      writer.name("address")
      TypenameObjectAdapter12.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("geoCoordinate")
      LocationAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.geoCoordinate)
      writer.name("instructions")
      TextInputAdapter6.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.instructions)
      writer.name("startPointType")
      // The enum is written as its raw string, mirroring how it is read in fromJson.
      writer.value(value.startPointType.rawValue)
      writer.name("startPointDateTime")
      // The date-time is written with OffsetDateTimeAdapter, while fromJson reads it through
      // StaticHelpers and casts the result.
      OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.startPointDateTime)
      writer.name("rawStartPointText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.rawStartPointText)
      writer.name("localAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.localAddress)
      writer.name("userEnteredFreeTextValue")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.userEnteredFreeTextValue)
    }
  }
}
