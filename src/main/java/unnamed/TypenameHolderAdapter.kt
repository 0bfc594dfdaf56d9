/*
 * Maps SupplierPhotos, whose object carries a __typename plus fields that CountedPhotosAdapter
 * owns. toJson writes __typename and then lets that adapter add its fields to the same JSON
 * object. fromJson reads __typename first, then rewinds and hands the whole object to
 * CountedPhotosAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameHolderAdapter : Adapter<SupplierPhotos> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupplierPhotos
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CountedPhotosAdapter.toJson(writer, customScalarAdapters, value.photosAttributes)
    }

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SupplierPhotos {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the object. Without it, CountedPhotosAdapter
      // would see only the fields left after the __typename loop.
      reader.rewind()
      val photosAttributes = CountedPhotosAdapter.fromJson(reader, customScalarAdapters)

      // The check comes after the rewind and the nested read. A missing __typename therefore fails
      // only once photosAttributes has been parsed.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return SupplierPhotos(
        __typename = typename,
        photosAttributes = photosAttributes
      )
    }
}
