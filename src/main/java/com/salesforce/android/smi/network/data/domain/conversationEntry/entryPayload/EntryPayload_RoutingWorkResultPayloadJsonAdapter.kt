/*
 * Converts the routing work result entry payload to and from a JSON object with Moshi. fromJson
 * collects id, workType and entryType in any order, builds the payload from the two required
 * values, and then overrides its entry type only if the JSON provided one. toJson writes the same
 * three keys back in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EntryPayload_RoutingWorkResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
  /**
   * The indexes 0 to 2 matched in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "workType", "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType> = moshi.adapter(RoutingWorkType::class.java,
      emptySet(), "workType")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  override fun toString(): String =
      "GeneratedJsonAdapter(EntryPayload.RoutingWorkResultPayload)"

  override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
    var id: String? = null
    var workType: RoutingWorkType? = null
    var serializableEntryType: ConversationEntryType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value for any of the three keys throws here, while an absent id or
        // workType throws only when the object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> workType = routingWorkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workType",
            "workType", reader)
        2 -> serializableEntryType = conversationEntryTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("serializableEntryType", "entryType", reader)
        -1 -> {
          // Unrecognized keys and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: EntryPayload.RoutingWorkResultPayload = EntryPayload.RoutingWorkResultPayload(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          workType = workType ?: throw Util.missingProperty("workType", "workType", reader)).apply {
      // entryType is optional in the input; when it is absent, the property keeps the value it had
      // right after construction.
      this.serializableEntryType = serializableEntryType ?: this.serializableEntryType
    }
    return result
  }

  /**
   * A null payload throws instead of producing JSON null, so callers that need null output must
   * wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value_`: EntryPayload.RoutingWorkResultPayload?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("workType")
    routingWorkTypeAdapter.toJson(writer, `value_`.workType)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, `value_`.serializableEntryType)
    writer.endObject()
  }
}
