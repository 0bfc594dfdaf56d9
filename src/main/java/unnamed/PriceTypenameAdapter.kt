package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PriceTypenameAdapter : Adapter<Price2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Price2 {
    var typename: String? = null

    while (true) {
      val index: Int = reader.selectName(RESPONSE_NAMES)
      // On the first name that is not __typename, the reader rewinds and MoneyAdapter7 reads the
      // whole object. __typename is only captured if it comes before the other fields; otherwise
      // missingField is hit.
      if (index != 0) {
        reader.rewind()
        val moneyAttributes: MoneyAttributes = MoneyAdapter7.fromJson(reader, customScalarAdapters)
        if (typename == null) {
          missingField(reader, "__typename")
        }

        return Price2(typename, moneyAttributes)
      }

      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Price2,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Money fields are written flat into the same object after __typename, not nested under a
    // name.
    MoneyAdapter7.toJson(writer, customScalarAdapters, value.moneyAttributes)
  }
}
