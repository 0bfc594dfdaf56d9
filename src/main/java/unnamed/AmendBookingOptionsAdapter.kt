/*
 * Converts AmendBookingOptionsData to and from JSON with Apollo. fromJson scans the object's names
 * against FIELD_NAMES and passes the single amendBookingOptionsForDate field to OptionsAdapter,
 * wrapped as a nullable object; toJson writes that field back the same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AmendBookingOptionsAdapter : Adapter<AmendBookingOptionsData> {
  val FIELD_NAMES: List<String> = listOf("amendBookingOptionsForDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AmendBookingOptionsData {
    // Stays null when the field is absent, and no missingField check follows because the field is
    // nullable.
    var amendBookingOptionsForDate: AmendBookingOptionsForDate? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> amendBookingOptionsForDate = OptionsAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AmendBookingOptionsData(
        amendBookingOptionsForDate = amendBookingOptionsForDate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AmendBookingOptionsData,
  ) {
    // The name is written even when the value is null, so the output always carries the key.
    writer.name("amendBookingOptionsForDate")
    OptionsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.amendBookingOptionsForDate)
  }
}
