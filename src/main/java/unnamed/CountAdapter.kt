/*
 * Reads and writes a CountData holding one required integer count as an Apollo JSON object; the
 * adapter is typed Any?, so values are cast.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object CountAdapter : Adapter<Any?> {
  public val RESPONSE_NAMES: List<String>

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Any? {
    var count: Int? = null

    while (true) {
      // Ordinal 0 reads count and any other ordinal ends the object, so a repeated count keeps the
      // last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters) as
            Int?
        else -> {
          // The absence of count is reported through missingField before the non-null assertion.
          if (count == null) {
            missingField(reader, "count")
          }
          return CountData(count!!)
        }
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Any?
  ) {
    // Any value other than CountData makes this cast throw a ClassCastException.
    val value = value as CountData
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }

  init {
    RESPONSE_NAMES = listOf("count")
  }
}
