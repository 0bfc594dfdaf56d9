/*
 * Reads and writes StreamingToken.StreamingTokenValidation as a JSON object, in the same way as
 * the MessageStreamingToken adapter, except that the last field is result, a
 * StreamingTokenValidationResult. sequenceNumber, timestamp, targetMessageIdentifier and result
 * must be present and non-null. batchNumber and turnId are optional, and their presence is tracked
 * by clearing bits in mask0. If both are present, the constructor is called directly; otherwise
 * the cached default-argument constructor fills in the missing ones.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class StreamingToken_StreamingTokenValidationJsonAdapter(moshi: Moshi) : JsonAdapter<StreamingToken.StreamingTokenValidation>() {

  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * the two lists must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumber",
      "timestamp", "targetMessageIdentifier", "batchNumber", "turnId", "result")

  /**
   * The same Int and String adapters each serve two properties: sequenceNumber and batchNumber,
   * then targetMessageIdentifier and turnId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequenceNumber")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetMessageIdentifier")

  private val streamingTokenValidationResultAdapter:
      JsonAdapter<StreamingTokenValidationResult> =
      moshi.adapter(StreamingTokenValidationResult::class.java, emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<StreamingToken.StreamingTokenValidation>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StreamingToken.StreamingTokenValidation)"

  override fun fromJson(reader: JsonReader): StreamingToken.StreamingTokenValidation {
    reader.beginObject()
    var sequenceNumber: Int? = null
    var timestamp: Long? = null
    var targetMessageIdentifier: String? = null
    var batchNumber: Int? = 0
    var turnId: String? = null
    var result: StreamingTokenValidationResult? = null
    // A cleared bit marks a defaulted property that was present: bit 3 batchNumber, bit 4 turnId
    var mask0 = -1
    while (reader.hasNext()) {
      // Any key not in options is skipped along with its value. A known key whose value is null
      // throws, even for the optional properties.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> sequenceNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequenceNumber",
            "sequenceNumber", reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
        2 -> targetMessageIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "targetMessageIdentifier", "targetMessageIdentifier", reader)
        3 -> {
          batchNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchNumber", "batchNumber",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          turnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("turnId", "turnId", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> result = streamingTokenValidationResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
      }
    }
    reader.endObject()
    // Only when both bit 3 (8) and bit 4 (16) are cleared does mask0 equal -25. At that point
    // batchNumber and turnId both hold parsed values, so `as Int` and `as String` are sound.
    if (mask0 == -25) {
      return StreamingToken.StreamingTokenValidation(
          sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          targetMessageIdentifier ?: throw Util.missingProperty("targetMessageIdentifier", "targetMessageIdentifier",
              reader),
          batchNumber as Int,
          turnId as String,
          result ?: throw Util.missingProperty("result", "result", reader)
      )
    }
    // Some defaulted properties are absent: use the synthetic default-argument constructor
    val localConstructor: Constructor<StreamingToken.StreamingTokenValidation> = this.constructorRef
        ?: StreamingToken.StreamingTokenValidation::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            StreamingTokenValidationResult::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Missing required fields still throw missingProperty here. For an absent turnId, bit 4 stays
    // set, so null is passed and replaced by the declared default.
    return localConstructor.newInstance(
        sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        targetMessageIdentifier ?: throw Util.missingProperty("targetMessageIdentifier", "targetMessageIdentifier",
            reader),
        batchNumber,
        turnId,
        result ?: throw Util.missingProperty("result", "result", reader),
        mask0,
        null
    )
  }

  /**
   * Without a .nullSafe() wrapper, a null value raises NullPointerException. Otherwise the six
   * fields are written in the order of the options list.
   */
  override fun toJson(writer: JsonWriter, value: StreamingToken.StreamingTokenValidation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sequenceNumber")
    intAdapter.toJson(writer, value.sequenceNumber)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("targetMessageIdentifier")
    stringAdapter.toJson(writer, value.targetMessageIdentifier)
    writer.name("batchNumber")
    intAdapter.toJson(writer, value.batchNumber)
    writer.name("turnId")
    stringAdapter.toJson(writer, value.turnId)
    writer.name("result")
    streamingTokenValidationResultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
