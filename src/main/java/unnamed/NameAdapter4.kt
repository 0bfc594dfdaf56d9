/*
 * Apollo adapter that reads and writes an OnVariant as a JSON object holding a single name string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.checkFieldNotMissing
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object `NameAdapter4` : Adapter<OnVariant> {
  private val RESPONSE_NAMES: List<String> = listOf("name")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnVariant {
    var _name: String? = null

    // Reads until selectName returns anything other than 0, so the loop stops at the first name
    // that is not name.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return OnVariant(
      name = _name.also { checkFieldNotMissing(it, "name") }!!,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnVariant,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
