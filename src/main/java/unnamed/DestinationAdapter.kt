/*
 * An Apollo adapter for Destination7 that reads only __typename itself and lets
 * UrlDestinationAttributesAdapter read the same object. fromJson scans for __typename, rewinds the
 * reader and parses the object a second time through the fragment adapter. toJson writes
 * __typename, then hands the remaining fields to that adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object DestinationAdapter : Adapter<Destination7> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Destination7 {
    var typename: String? = null
    while (true) {
      // selectName gives the index into RESPONSE_NAMES of the next matching field; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of the object, so the fragment adapter sees every
    // field, including those passed over while looking for __typename.
    reader.rewind()
    val urlDestinationAttributes = UrlDestinationAttributesAdapter.fromJson(reader, customScalarAdapters)

    // checkFieldNotMissing throws when __typename was absent, so the !! is reached only with a
    // value.
    return Destination7(
      __typename = typename.also { checkFieldNotMissing(it, "__typename") }!!,
      tTDUrlDestinationAttributes = urlDestinationAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Destination7) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UrlDestinationAttributesAdapter.toJson(writer, customScalarAdapters, value.tTDUrlDestinationAttributes)
  }
}
