/*
 * Converts an AttractionByLocationQuery.ImagesItem.Asset to and from JSON, reading id, name,
 * imageSizes and destination in one pass and writing them back in that order, with nested objects
 * handed to ImageSizeAdapter and DestinationAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImageAssetAdapter : Adapter<AttractionByLocationQuery.ImagesItem.Asset> {
  /**
   * Each position here is the index selectName returns, so this list must stay in step with the
   * when branches below.
   */
  val RESPONSE_NAMES = listOf("id", "name", "imageSizes", "destination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttractionByLocationQuery.ImagesItem.Asset {
    var id: String? = null
    var name: String? = null
    var imageSizes: List<AttractionByLocationQuery.ImageSize?>? = null
    var destination: AttractionByLocationQuery.Destination? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A JSON null id becomes an empty string, so only an absent id key reaches missingField.
        0 -> id = reader.nextString() ?: ""
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // imageSizes and destination go through nullable wrappers, so a null value stays null and
        // the build step below checks only id and name.
        2 -> imageSizes = ImageSizeAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> destination = DestinationAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return AttractionByLocationQuery.ImagesItem.Asset(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      imageSizes = imageSizes,
      destination = destination
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttractionByLocationQuery.ImagesItem.Asset,
  ) {
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("imageSizes")
    // The nullable wrapper writes JSON null when the list is null.
    ImageSizeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.imageSizes)
    writer.name("destination")
    DestinationAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.destination)
  }
}
