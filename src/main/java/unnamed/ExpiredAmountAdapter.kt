/*
 * Converts ExpiredAmount to and from GraphQL JSON by handling __typename itself and delegating the
 * rest of the same object to MoneyAdapter2, in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ExpiredAmountAdapter : Adapter<ExpiredAmount> {
  val RESPONSE_NAMES = listOf("__typename")
  /**
   * Reads __typename, then rewinds the object and hands the same reader to MoneyAdapter2 for the
   * CreditMoneyAttributes fragment.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiredAmount {
    var __typename: String? = null
    // The loop stops at the first selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val creditMoneyAttributes = MoneyAdapter2.fromJson(reader, customScalarAdapters)

    // This check runs only after MoneyAdapter2 has returned.
    if (__typename == null)
      missingField(reader, "__typename")

    // A null __typename reaches missingField, which throws, so the !! below is never reached with
    // null.
    return ExpiredAmount(
      __typename = __typename!!,
      creditMoneyAttributes = creditMoneyAttributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpiredAmount) {
    // No beginObject or endObject appears here, so the caller owns the enclosing object and
    // MoneyAdapter2 writes into it after __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    MoneyAdapter2.toJson(writer, customScalarAdapters, value.creditMoneyAttributes)
  }
}
