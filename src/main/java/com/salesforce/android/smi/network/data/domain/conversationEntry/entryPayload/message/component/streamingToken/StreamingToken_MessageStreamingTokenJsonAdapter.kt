/*
 * Converts JSON objects to and from StreamingToken.MessageStreamingToken. fromJson matches each
 * key against options and hands its value to the sub-adapter for that type. Four properties are
 * required: sequenceNumber, timestamp, targetMessageIdentifier and token. batchNumber and turnId
 * may be left out, and mask0 records which of the two were read. When both were read, the public
 * constructor is called directly; otherwise the default-argument constructor is found by
 * reflection, cached in constructorRef and called instead. toJson always writes all six fields in
 * a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class StreamingToken_MessageStreamingTokenJsonAdapter(moshi: Moshi) : JsonAdapter<StreamingToken.MessageStreamingToken>() {

  /**
   * selectName returns the position of a key in this list, and the when branches in fromJson
   * depend on those positions, so the order here and the branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sequenceNumber",
      "timestamp", "targetMessageIdentifier", "batchNumber", "turnId", "token")

  /**
   * The Int adapter is shared by sequenceNumber and batchNumber, and the String adapter below is
   * shared by targetMessageIdentifier and turnId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sequenceNumber")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetMessageIdentifier")

  private val streamingTokenMessageFormatAdapter: JsonAdapter<StreamingTokenMessageFormat> =
      moshi.adapter(StreamingTokenMessageFormat::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<StreamingToken.MessageStreamingToken>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StreamingToken.MessageStreamingToken)"

  override fun fromJson(reader: JsonReader): StreamingToken.MessageStreamingToken {
    reader.beginObject()
    var sequenceNumber: Int? = null
    var timestamp: Long? = null
    var targetMessageIdentifier: String? = null
    var batchNumber: Int? = 0
    var turnId: String? = null
    var token: StreamingTokenMessageFormat? = null
    // A cleared bit marks a defaulted property that was present: bit 3 batchNumber, bit 4 turnId
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown keys (-1) are skipped, so extra fields are accepted. An explicit JSON null for any
      // known key throws through unexpectedNull. A key that appears twice keeps its last value.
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
        5 -> token = streamingTokenMessageFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
      }
    }
    reader.endObject()
    // -25 is -1 with bits 3 and 4 (8 + 16 = 24) cleared, so both defaulted properties were read
    // and the casts below cannot fail. If only batchNumber came in, mask0 is -1 and not 8, which
    // is -9, and parsing falls through to the reflective path.
    if (mask0 == -25) {
      return StreamingToken.MessageStreamingToken(
          sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          targetMessageIdentifier ?: throw Util.missingProperty("targetMessageIdentifier", "targetMessageIdentifier",
              reader),
          batchNumber as Int,
          turnId as String,
          token ?: throw Util.missingProperty("token", "token", reader)
      )
    }
    // Some defaulted properties are absent: use the synthetic default-argument constructor
    val localConstructor: Constructor<StreamingToken.MessageStreamingToken> = this.constructorRef
        ?: StreamingToken.MessageStreamingToken::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            StreamingTokenMessageFormat::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // A set bit in mask0 makes the constructor use the declared default for that parameter. In
    // that case the placeholder passed for it (0 for batchNumber, null for turnId) is ignored.
    return localConstructor.newInstance(
        sequenceNumber ?: throw Util.missingProperty("sequenceNumber", "sequenceNumber", reader),
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        targetMessageIdentifier ?: throw Util.missingProperty("targetMessageIdentifier", "targetMessageIdentifier",
            reader),
        batchNumber,
        turnId,
        token ?: throw Util.missingProperty("token", "token", reader),
        mask0,
        null
    )
  }

  /**
   * A null value throws here instead of writing JSON null. Defaulted fields are written even when
   * they hold their default values.
   */
  override fun toJson(writer: JsonWriter, value: StreamingToken.MessageStreamingToken?) {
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
    writer.name("token")
    streamingTokenMessageFormatAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
