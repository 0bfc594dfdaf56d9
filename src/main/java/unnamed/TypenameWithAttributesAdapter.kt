/*
 * Converts FromPrice to and from JSON using two passes over one object. fromJson first scans for
 * __typename, then hands the same object to MoneyAdapter8 to build priceAttributes. toJson writes
 * __typename and then MoneyAdapter8's fields into an object the caller has already opened, since
 * it begins and ends no object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithAttributesAdapter : Adapter<FromPrice> {

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FromPrice {
    var typename: String? = null

    while (true) {
      // selectName yields 0 only for __typename, and any other result stops the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop has consumed fields of this object. Rewinding lets MoneyAdapter8 read the same
    // object from its start.
    reader.rewind()
    val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported only after MoneyAdapter8 has parsed, so an error inside the
    // price fields surfaces first.
    if (typename == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }

    return FromPrice(
      __typename = typename,
      priceAttributes = priceAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FromPrice
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
  }
}
