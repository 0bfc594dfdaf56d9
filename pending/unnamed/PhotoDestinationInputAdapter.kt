/*
 * Converts ProductPhotoDestination to and from JSON. fromJson reads the two known fields in any
 * order and stops once selectName returns neither index. toJson writes both fields in a fixed
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhotoDestinationInputAdapter : Adapter<ProductPhotoDestination> {
  val FIELD_NAMES: List<String> = listOf("defaultPhoto", "primaryDestination")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPhotoDestination {
    var defaultPhoto: DefaultPhoto? = null
    var primaryDestination: PrimaryDestination? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj(true) reads the nested object through a buffered adapter, while primaryDestination
        // below uses an unbuffered, nullable one.
        0 -> defaultPhoto = TypenameWrappedAdapter.obj(true).fromJson(reader, customScalarAdapters)
        1 -> primaryDestination = ImageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing defaultPhoto makes missingField throw, so a result never holds a null
    // defaultPhoto. An absent primaryDestination simply stays null.
    return ProductPhotoDestination(
        defaultPhoto = defaultPhoto ?: missingField(reader, "defaultPhoto"),
        primaryDestination = primaryDestination,
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPhotoDestination) {
    // Both names are always written, so a null primaryDestination comes out as an explicit JSON
    // null.
    writer.name("defaultPhoto")
    TypenameWrappedAdapter.obj(true).toJson(writer, customScalarAdapters, value.defaultPhoto)
    writer.name("primaryDestination")
    ImageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.primaryDestination)
  }
}
