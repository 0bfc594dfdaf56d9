/*
 * Reads and writes ProductLocationCoordinate, a __typename plus a coordinate fragment taken from
 * the same JSON object. fromJson first scans for __typename, then rewinds so CoordinatesAdapter
 * reads the whole object again. toJson writes __typename and lets CoordinatesAdapter add its
 * fields beside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWrapperAdapter5 : Adapter<ProductLocationCoordinate> {
  val RESPONSE_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductLocationCoordinate {
    var typeName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the current object, and without it CoordinatesAdapter
    // would begin where the scan stopped and miss earlier fields.
    reader.rewind()
    val productLocationCoordinateFragment = CoordinatesAdapter.fromJson(reader, customScalarAdapters)
    // An absent __typename is reported through missingField.
    return ProductLocationCoordinate(
      typename = typeName ?: missingField(reader, "__typename"),
      productLocationCoordinateFragment = productLocationCoordinateFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductLocationCoordinate
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No object begin or end is written here, so the caller must already have opened the object
    // that both writes share.
    CoordinatesAdapter.toJson(writer, customScalarAdapters, value.productLocationCoordinateFragment)
  }
}
