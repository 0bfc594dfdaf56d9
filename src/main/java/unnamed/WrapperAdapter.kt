/*
 * Converts DiscountedPrice5 to and from Apollo JSON by splitting one object into __typename and
 * priceAttributes. fromJson reads __typename, rewinds, and hands the same object to MoneyAdapter8.
 * toJson writes __typename and then MoneyAdapter8's fields into whatever object the writer has
 * open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object WrapperAdapter : Adapter<DiscountedPrice5> {
  val typenameField = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountedPrice5 {
    var typename: String? = null

    while (true) {
      when (reader.selectName(typenameField)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment fields are read from the start of the same object
    reader.rewind()
    // MoneyAdapter8 parses before the __typename check, so an object without __typename is still
    // fully read before missingField throws.
    val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
    return DiscountedPrice5(
            __typename = typename ?: missingField(reader, "__typename"),
            priceAttributes = priceAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscountedPrice5) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)

  }
}
