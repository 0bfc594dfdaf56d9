/*
 * Reads and writes a ShortDescription4: a __typename plus attributes that ProductDetailsAdapter5
 * parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NodeWithTypenameAdapter : Adapter<ShortDescription4> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortDescription4 {
    var typename: String? = null


    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Typename may stay null here, and missingField below then reports the absent field.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding sends the reader back to the object's start, so the fragment adapter sees every
    // field, including any that this loop stopped before.
    reader.rewind()
    val attributes = ProductDetailsAdapter5.fromJson(reader, customScalarAdapters)

    return ShortDescription4(
    __typename = typename ?: missingField(reader, "__typename"),
    productShortDescriptionAttributes = attributes
    )
  }

  /**
   * Both writes go into one open object: the typename first, then the fragment's own fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortDescription4) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductDetailsAdapter5.toJson(writer, customScalarAdapters, value.productShortDescriptionAttributes)
  }
}
