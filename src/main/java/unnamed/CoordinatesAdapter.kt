/*
 * Reads and writes latitude and longitude as nullable doubles for
 * ProductLocationCoordinateFragment. The work is done by companion functions rather than by
 * instance overrides.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

abstract class CoordinatesAdapter : Adapter<ProductLocationCoordinateFragment> {

  companion object {

    val COORDINATE_FIELD_NAMES: List<String> = listOf("latitude", "longitude")

    fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProductLocationCoordinateFragment {
      var latitude: Double? = null
      var longitude: Double? = null
      // A coordinate whose key is absent stays null; missingField is never raised. The loop ends
      // once selectName gives anything but 0 or 1.
      loop@ while (true) {
        when (reader.selectName(COORDINATE_FIELD_NAMES)) {
          /* latitude */ 0 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          /* longitude */ 1 -> {
            longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return ProductLocationCoordinateFragment(
        latitude = latitude,
        longitude = longitude
      )
    }

    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductLocationCoordinateFragment
    ) {
      // Both names are always written, even when the value is null.
      writer.name(name = "latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name(name = "longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
