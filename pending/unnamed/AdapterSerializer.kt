package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes a JSON object with the keys "tag" and "destination". Both are nullable lists
 * whose items use their own adapters.
 */
public object AdapterSerializer : Adapter<ExploreAppliedFilters> {
  public val FIELD_NAMES: List<String> = listOf("tag", "destination")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExploreAppliedFilters,
  ) {
    writer.name("tag")
    IdAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.tag)
    writer.name("destination")
    IdNameAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.destination)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExploreAppliedFilters {
    var tag: Tag2? = null
    var destination: Destination9? = null
    while (true) {
      // selectName gives the key's index in FIELD_NAMES. Any result other than 0 or 1 ends the
      // loop, and a key that never appears leaves its field null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> tag = IdAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters) as Tag2?
        1 -> destination = IdNameAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters) as Destination9?
        else -> break
      }
    }
    return ExploreAppliedFilters(
        tag = tag,
        destination = destination
    )
  }
}
