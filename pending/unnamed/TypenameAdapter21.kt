package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter21 : Adapter<TypenameAndAnnotatedText> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameAndAnnotatedText {
    var typename_: String? = null
    // Only __typename is matched; any other name ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The object is rewound so the nested adapter reads it from its start.
    reader.rewind()
    val annotatedText = AmountCurrencyAdapter3.fromJson(reader, customScalarAdapters)

    // typename_ stays null when __typename never appears; no missing-field check is made here.
    // Instead, a missing __typename is reported as a missing field.
    if (typename_ == null) missingField(reader, "__typename")
    return TypenameAndAnnotatedText(
        typename = typename_,
        annotatedText = annotatedText
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameAndAnnotatedText) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AmountCurrencyAdapter3.toJson(writer, customScalarAdapters, value.annotatedText)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
