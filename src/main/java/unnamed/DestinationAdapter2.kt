/*
 * Converts an object with one nullable destination field to and from JSON: fromJson collects the
 * field into a local and then builds DestinationData, while toJson writes it back through the same
 * nested nullable object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object DestinationAdapter2 : Adapter<DestinationData> {
  private val RESPONSE_NAMES: List<String> = listOf("destination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DestinationData {
    var destination: NamedRef? = null

    loop@ while (true) {
      // selectName gives 0 for "destination" and any other result ends the loop, so an absent
      // field leaves destination null and DestinationData still builds.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> destination = NamedRefAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return DestinationData(
      destination = destination
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DestinationData
  ) {
    writer.name("destination")
    NamedRefAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.destination)
  }
}
