package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object IdResponseAdapter : Adapter<UserId> {
  @JvmField
  public val RESPONSE_FIELDS: List<String> = listOf(
    "id",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserId,
  ) {
    writer.name("id")
    writer.value(value.id)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserId {
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        // A null id is stored as "", so id stays null only when the key never appears.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
        else -> break
      }
    }

    // If the key never appeared, missingField handles it rather than building a payload.
    return UserId(id = id ?: missingField(reader, "id"))
  }
}
