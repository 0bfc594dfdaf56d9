/*
 * Reads and writes a ThingsToDoProduct2: a __typename plus product card attributes that
 * ProductFieldsAdapter2 parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OptionalFragmentAdapter : Adapter<ThingsToDoProduct2> {
  @JvmField
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThingsToDoProduct2 {
    var typename: String? = null


    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If no __typename name is selected, typename stays null, and missingField below reports
        // it.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The reader returns to the object's start, so ProductFieldsAdapter2 reads the whole object,
    // not just what follows __typename.
    reader.rewind()
    val productCardAttributes = ProductFieldsAdapter2.fromJson(reader, customScalarAdapters)

    return ThingsToDoProduct2(
    typename = typename ?: missingField(reader, "__typename"),
    productCardAttributes = productCardAttributes
    )
  }

  /**
   * The typename is written first, and then the fragment adapter adds its fields to the same
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThingsToDoProduct2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ProductFieldsAdapter2.toJson(writer, customScalarAdapters, value.productCardAttributes)
  }
}
