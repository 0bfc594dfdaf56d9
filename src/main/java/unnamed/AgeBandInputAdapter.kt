/*
 * Reads and writes an age band record as JSON: an ageBand enum plus four integers for the age
 * range and the per-booking limits. Reading picks up each of the five fields by its index in
 * FIELD_NAMES, in whatever order they arrive, and then requires that every one was present.
 * Writing emits the fields in a fixed order, passing each value together with the next field name
 * to MiscUtils.writeIfNotUndefined.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.AgeBand as AgeBandInput
import unnamed.AgeBand3 as GetCitiesByCountriesQuery_Data_GetCitiesByCountries_GradedDestinationRoot_AgeBandSelection_AgeBands_AgeBand_0

object AgeBandInputAdapter : Adapter<AgeBandInput> {
  val FIELD_NAMES = listOf("ageBand", "minAge", "maxAge", "minPerBooking", "maxPerBooking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeBandInput {
    var ageBand_0: GetCitiesByCountriesQuery_Data_GetCitiesByCountries_GradedDestinationRoot_AgeBandSelection_AgeBands_AgeBand_0? = null
    var minAge_0: Int? = null
    var maxAge_0: Int? = null
    var minPerBooking_0: Int? = null
    var maxPerBooking_0: Int? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The !! throws when the JSON holds null for ageBand; otherwise the string is mapped
        // through safeValueOf.
        0 -> ageBand_0 = GetCitiesByCountriesQuery_Data_GetCitiesByCountries_GradedDestinationRoot_AgeBandSelection_AgeBands_AgeBand_0.safeValueOf(reader.nextString()!!)
        1 -> minAge_0 = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> maxAge_0 = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> minPerBooking_0 = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> maxPerBooking_0 = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that was absent from the JSON makes missingField throw, naming that field.
    return AgeBandInput(
      ageBand = ageBand_0 ?: missingField(reader, "ageBand"),
      minAge = minAge_0 ?: missingField(reader, "minAge"),
      maxAge = maxAge_0 ?: missingField(reader, "maxAge"),
      minPerBooking = minPerBooking_0 ?: missingField(reader, "minPerBooking"),
      maxPerBooking = maxPerBooking_0 ?: missingField(reader, "maxPerBooking")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AgeBandInput) {
    writer.name("ageBand")
    // rawValue is the enum's JSON string, the counterpart of safeValueOf when reading.
    writer.value(value.ageBand.rawValue)
    writer.name("minAge")
    // Each call writes the given value and then the name of the next field.
    MiscUtils.writeIfNotUndefined(value.minAge, IntAdapter, writer,
        customScalarAdapters, "maxAge")
    MiscUtils.writeIfNotUndefined(value.maxAge, IntAdapter, writer,
        customScalarAdapters, "minPerBooking")
    MiscUtils.writeIfNotUndefined(value.minPerBooking, IntAdapter, writer,
        customScalarAdapters, "maxPerBooking")
    // The last field has no name after it, so it is written directly with IntAdapter.
    IntAdapter.toJson(writer, customScalarAdapters, value.maxPerBooking)
  }
}
