package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypenameItemAdapter : Adapter<DiscountedPrice3> {

  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscountedPrice3 {
    var _typename: String? = null
    var _priceAttributes: PriceAttributes? = null

    // Reads only __typename; any other key ends the loop, leaving money fields unread.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Rewind so MoneyAdapter8 reads the same object again from its start.
    reader.rewind()
    _priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)

    return DiscountedPrice3(
      __typename = _typename ?: missingField(reader, "__typename"),
      priceAttributes = _priceAttributes
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DiscountedPrice3
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    MoneyAdapter8.fieldNames
    // Money fields are written into the same object as __typename, not under a nested name.
    MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
  }
}
