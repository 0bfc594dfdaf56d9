/*
 * Reads and writes the amendBookingOptionsForDate options object as JSON. Its single options field
 * is a list of AmendmentOptionsDTO objects handled through AmendmentOptionsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The options object of amendBookingOptionsForDate, as this adapter names it. */
typealias AmendBookingOptionsForDate_Options = AmendBookingOptionsForDate

public object OptionsAdapter : Adapter<AmendBookingOptionsForDate_Options> {
  public val RESPONSE_NAMES: List<String> = listOf("options")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmendBookingOptionsForDate_Options
      {
    var _options: List<AmendmentOptionsDTO>? = null

    // The loop stops at the first name that selectName does not match to index 0. A repeated
    // options field replaces the earlier list.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _options = AmendmentOptionsAdapter.obj(true).list().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // An absent options field goes to missingField; a list that was read is copied into an
    // ArrayList<Any>.
    return AmendBookingOptionsForDate_Options(
      options = ArrayList<Any>(_options ?: missingField(reader, "options"))
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AmendBookingOptionsForDate_Options,
  ) {
    writer.name("options")
    // Only elements that are AmendmentOptionsDTO are written, so any other kind in options is left
    // out.
    AmendmentOptionsAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.options.filterIsInstance<AmendmentOptionsDTO>())
  }
}
