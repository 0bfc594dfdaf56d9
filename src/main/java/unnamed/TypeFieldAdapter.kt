package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes an object with a single nullable type field, converted by
 * EnumAdapters.searchType.
 */
object TypeFieldAdapter : Adapter<TravelerPickup2> {
  val RESPONSE_NAMES: List<String> = listOf("type")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelerPickup2) {
    writer.name("type")
    EnumAdapters.searchType.nullable()
      .toJson(writer, customScalarAdapters, value.type)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelerPickup2 {
    var type: SearchTypeEnum? = null

    while (true) {
      // Any result other than 0 ends the loop. If type is absent, it stays null in the returned
      // TravelerPickup2.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> type = EnumAdapters.searchType.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TravelerPickup2(
      type = type
    )
  }
}
