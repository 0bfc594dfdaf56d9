/*
 * Converts an amendBookingOption response between JSON and AmendBookingOptionData. Both directions
 * pass the single nested object through SuccessResponseAdapter, wrapped so that it may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AmendBookingOptionAdapter : Adapter<AmendBookingOptionData> {
  val FIELD_NAMES = listOf("amendBookingOption")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingOptionData {
    var amendBookingOption_0: AmendBookingOptionData.AmendBookingOption? = null

    while (true) {
      // Only index 0 stores a value, and any other result of selectName ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> amendBookingOption_0 = SuccessResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the field never appeared, amendBookingOption stays null and no missing-field error is
    // raised.
    return AmendBookingOptionData(
      amendBookingOption = amendBookingOption_0
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      AmendBookingOptionData) {
    writer.name("amendBookingOption")
    // The nullable wrapper writes a JSON null when value.amendBookingOption is null.
    SuccessResponseAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.amendBookingOption)
  }
}
