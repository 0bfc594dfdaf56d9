/*
 * Converts the routing result entry payload between a JSON object and
 * EntryPayload.RoutingResultPayload through Moshi. fromJson accepts the keys in any order and
 * hands each value to a per-type adapter. It then builds the object with the plain constructor
 * when every defaulted field was supplied, and through a reflective defaults constructor
 * otherwise. isEwtAvailable and the entry type are not constructor arguments, so they are assigned
 * on the built object afterwards. toJson writes all eight keys in a fixed order, and the cached
 * reflective constructor is the only state kept between calls.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class EntryPayload_RoutingResultPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
  /**
   * Key order here fixes the indexes that selectName returns in fromJson, so reordering these
   * strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "recordId", "failureType", "routingType", "failureReason", "estimatedWaitTime", "isEwtAvailable",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by recordId and failureReason, which are both optional strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recordId")

  private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> =
      moshi.adapter(RoutingFailureType::class.java, emptySet(), "failureType")

  private val routingTypeAdapter: JsonAdapter<RoutingType> = moshi.adapter(RoutingType::class.java, emptySet(),
      "routingType")

  private val nullableEstimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime?> =
      moshi.adapter(EstimatedWaitTime::class.java, emptySet(), "estimatedWaitTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isEwtAvailable")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  @Volatile
  private var constructorRef: Constructor<EntryPayload.RoutingResultPayload>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(EntryPayload.RoutingResultPayload)"

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
    var id: String? = null
    var recordId: String? = null
    var failureType: RoutingFailureType? = null
    var routingType: RoutingType? = null
    var failureReason: String? = null
    var estimatedWaitTime: EstimatedWaitTime? = null
    var isEwtAvailable: Boolean? = null
    var serializableEntryType: ConversationEntryType? = null
    // Each set bit marks a constructor parameter that should take its default. The recordId (bit
    // 1), failureReason (bit 4) and estimatedWaitTime (bit 5) branches clear their bit whenever
    // the key is present, even if its value is null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field throws right away, while an absent key is only caught
          // after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
              "id", reader)
        }

        1 -> {
          recordId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          failureType = routingFailureTypeAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("failureType", "failureType", reader)
        }

        3 -> {
          routingType = routingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingType",
              "routingType", reader)
        }

        4 -> {
          failureReason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          estimatedWaitTime = nullableEstimatedWaitTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          isEwtAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEwtAvailable",
              "isEwtAvailable", reader)
        }

        7 -> {
          serializableEntryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("serializableEntryType", "entryType", reader)
        }

        -1 -> {
          // Unknown keys are consumed together with their values so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<EntryPayload.RoutingResultPayload>? = constructorRef
    // -1 with bits 1, 4 and 5 cleared is -1 - 2 - 16 - 32 = -51, so this branch runs only when all
    // three defaulted keys appeared and every argument can be passed directly.
    val result: EntryPayload.RoutingResultPayload = if (mask0 == -51) {
      EntryPayload.RoutingResultPayload(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          recordId = recordId,
          failureType = failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
          routingType = routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
          failureReason = failureReason,
          estimatedWaitTime = estimatedWaitTime
      )} else {
        // Kotlin's defaults constructor takes the six values, the int mask and a marker, and the
        // mask tells it which arguments to replace with their defaults. Example: with recordId
        // absent, mask0 is -49, bit 1 stays set, and recordId gets its default instead of the null
        // held here.
        val localConstructor: Constructor<EntryPayload.RoutingResultPayload> = localConstructor ?:
            EntryPayload.RoutingResultPayload::class.java.getDeclaredConstructor(
              String::class.java, String::class.java,
            RoutingFailureType::class.java, RoutingType::class.java, String::class.java,
            EstimatedWaitTime::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
        localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          recordId,
          failureType ?: throw Util.missingProperty("failureType", "failureType", reader),
          routingType ?: throw Util.missingProperty("routingType", "routingType", reader),
          failureReason,
          estimatedWaitTime,
          mask0,
          null)
      }
    // These are mutable properties outside the constructor, so they are set after construction; a
    // missing key leaves the value the object was created with.
    result.isEwtAvailable = isEwtAvailable ?: result.isEwtAvailable
    result.serializableEntryType = serializableEntryType ?: result.serializableEntryType
    return result
  }

  /**
   * Writes every key, including the optional ones, with the same adapters used for reading, and
   * stores the entry type under entryType rather than under the property name.
   */
  override fun toJson(writer: JsonWriter, `value_`: EntryPayload.RoutingResultPayload?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, `value_`.id)
    writer.name("recordId")
    nullableStringAdapter.toJson(writer, `value_`.recordId)
    writer.name("failureType")
    routingFailureTypeAdapter.toJson(writer, `value_`.failureType)
    writer.name("routingType")
    routingTypeAdapter.toJson(writer, `value_`.routingType)
    writer.name("failureReason")
    nullableStringAdapter.toJson(writer, `value_`.failureReason)
    writer.name("estimatedWaitTime")
    nullableEstimatedWaitTimeAdapter.toJson(writer, `value_`.estimatedWaitTime)
    writer.name("isEwtAvailable")
    booleanAdapter.toJson(writer, `value_`.isEwtAvailable)
    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, `value_`.serializableEntryType)
    writer.endObject()
  }
}
