/*
 * Apollo adapter for TypedObject. It reads __typename, then rewinds the reader so that
 * CountedPhotosAdapter parses the same JSON object as the photos fragment. toJson writes
 * __typename and then the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

public object TypenameAdapter7 : Adapter<TypedObject> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedObject {
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object.
    reader.rewind()
    val photos: CountedPhotos = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)

    // The __typename check runs only after the fragment has been parsed, and an absent __typename
    // raises an error through missingField.
    return TypedObject(
      __typename = __typename ?: missingField(reader, "__typename"),
      photos = photos
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedObject
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val fragmentNames = CountedPhotosAdapter.RESPONSE_NAMES
    // The fragment adapter writes its fields straight into the current object, next to __typename,
    // without a field name of its own.
    CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photos)
  }

  public val RESPONSE_NAMES: List<String> = listOf("__typename")
}
