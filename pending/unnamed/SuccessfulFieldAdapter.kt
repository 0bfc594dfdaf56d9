package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

public object SuccessfulFieldAdapter : Adapter<BlockUserResult> {
  public val SERIALIZED_FIELDS: List<String> = listOf("successful")

  public override fun fromjson(reader: pca, customScalarAdapters: CustomScalarAdapters): BlockUserResult {
    var successful: Boolean? = null
    // Loops while the next name is "successful"; a repeated field keeps its last value.
    while (reader.A(SERIALIZED_FIELDS) == 0) {
      successful = Adapters2.NotNullBooleanAdapter.fromJson(reader, customScalarAdapters)
    }
    return BlockUserResult(
      successful = successful ?: f23.s(reader, "successful")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BlockUserResult,
  ) {
    writer.name("successful")
    Adapters2.NotNullBooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
  }

}
