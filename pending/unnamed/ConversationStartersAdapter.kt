package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.ProductWrapper.ProductExperience as ProductData

@Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
public object ConversationStartersAdapter : Adapter<ProductData> {
  public val responseNames: List<String> = listOf("nimbusConversationStarters")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductData,
  ) {
    writer.name("nimbusConversationStarters")
    RefTextAdapter.obj(true).list().nullable()
        .toJson(writer, customScalarAdapters, value.conversationStarters)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData {
    var nimbusConversationStarters: List<NimbusConversationStarter>? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        // Uses the same adapter chain as toJson, so written values read back unchanged.
        0 -> nimbusConversationStarters = RefTextAdapter.obj(true).list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent field leaves conversationStarters null instead of failing. This adapter makes no
    // missingField check.
    return ProductData(
      conversationStarters = nimbusConversationStarters,
    )
  }
}
