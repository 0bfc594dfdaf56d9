/*
 * Converts a BlockUserResult to and from a JSON object whose only field is the boolean
 * "successful", using Apollo's reader and writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object SuccessfulFieldAdapter : Adapter<BlockUserResult> {
  public val SERIALIZED_FIELDS: List<String> = listOf("successful")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserResult {
    var successful: Boolean? = null
    // selectName returns 0 while the next name is "successful" and skips names not in the list.
    // The loop stops at -1, the object's end, so a repeated field keeps its last value.
    while (reader.selectName(SERIALIZED_FIELDS) == 0) {
      successful = BooleanAdapter.fromJson(reader, customScalarAdapters)
    }
    // An absent or null field fails through missingField instead of defaulting.
    return BlockUserResult(
      successful ?: missingField(reader, "successful")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BlockUserResult,
  ) {
    // Only the name and value are written, so the caller must open and close the object.
    writer.name("successful")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }

}
