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
   * Reads __typename, then closes the object and hands the same reader to MoneyAdapter for the
   * attributes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiredAmount {
    var __typename: String? = null
    while (true) {
      // Any name outside RESPONSE_NAMES ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val attributes = MoneyAdapter.fromJson(reader, customScalarAdapters)

    // This check runs only after MoneyAdapter has returned.
    if (__typename == null)
      missingField(reader, "__typename")

    return ExpiredAmount(
      __typename = __typename!!,
      attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpiredAmount) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The money attributes are written with no field name, after __typename.
    MoneyAdapter.toJson(writer, customScalarAdapters, value.attributes)
  }
}
