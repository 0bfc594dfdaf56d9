/*
 * Converts PhotoSetFragment to and from JSON with the fields count and photos. Reading keeps going
 * while selectName matches a listed name and stops at any other result. A field that never appears
 * stays null. Writing always emits both names, even when their values are null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object PhotosResponseAdapter : Adapter<PhotoSetFragment> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf(
    "count",
    "photos",
  )

  @JvmStatic
  public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PhotoSetFragment {
    var count: Int? = null
    var photos: List<PhotoSetFragment.Photo?>? = null
    while (true) {
      // selectName returns the field's index in RESPONSE_FIELDS. Any other result ends the loop.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        // Photos is a nullable list of nullable photo objects.
        1 -> photos = PhotoAdapter.obj(true).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PhotoSetFragment(
      count = count,
      photos = photos,
    )
  }

  @JvmStatic
  public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PhotoSetFragment,
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("photos")
    PhotoAdapter.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.photos)
  }
}
