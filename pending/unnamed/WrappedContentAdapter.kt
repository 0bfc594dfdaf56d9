/*
 * Reads and writes WrappedCustomAwardData through Apollo's Adapter API. fromJson first reads
 * __typename, then rewinds the reader so CustomAwardDataFragmentAdapter parses the same object
 * again from its start. toJson writes __typename itself and then lets the fragment adapter write
 * its own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object WrappedCustomAwardDataAdapter : Adapter<WrappedCustomAwardData> {
  /**
   * Only __typename is listed, so selectName gives 0 for it and a different result for any other
   * name or for the end of the object.
   */
  public val TYPENAME_FIELDS: List<String> =
    listOf(
      "__typename",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WrappedCustomAwardData {
    var typenameVar: String? = null
    var typename_2: String? = null
    while(true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> typenameVar = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          typename_2 = typenameVar
          break
        }
      }
    }

    // Rewinding returns to the object's start, so the fragment adapter sees every field.
    reader.rewind()
    val typeCustomAwardDataFragment =
      CustomAwardDataFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only after the fragment parse, so a fragment failure
    // surfaces first.
    val typename = typename_2 ?: missingField(reader, "__typename")
    return WrappedCustomAwardData(
      __typename = typename,
      typeCustomAwardDataFragment = typeCustomAwardDataFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WrappedCustomAwardData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val typeCustomAwardDataFragment = value.typeCustomAwardDataFragment
    CustomAwardDataFragmentAdapter.toJson(writer, customScalarAdapters, typeCustomAwardDataFragment)
  }
}
