/*
 * Maps ProgressIndicatorPayload to and from a JSON object with id, progressIndicator and
 * entryType. Each field's value is read or written by a sub-adapter taken from Moshi once, at
 * construction. fromJson loops over the object's keys, storing each known one and discarding the
 * rest, and after closing the object it requires id and progressIndicator before building the
 * payload. entryType is optional on input and is set on the built object. toJson always writes all
 * three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ProgressIndicatorPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class EntryPayload_ProgressIndicatorPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProgressIndicatorPayload>() {
  /**
   * The position of a name here is the number selectName returns for it, used by the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "progressIndicator",
      "entryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Nested progressIndicator objects are decoded entirely by this adapter; this class only checks
   * that the result is not null.
   */
  private val progressIndicatorAdapter: JsonAdapter<ProgressIndicator> =
      moshi.adapter(ProgressIndicator::class.java, emptySet(), "progressIndicator")

  private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
      moshi.adapter(ConversationEntryType::class.java, emptySet(), "serializableEntryType")

  /**
   * The capacity of 59 equals 21 + 37 + 1, the lengths of the prefix, the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("EntryPayload.ProgressIndicatorPayload").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProgressIndicatorPayload {
    var id: String? = null
    var progressIndicator: ProgressIndicator? = null
    var entryType: ConversationEntryType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"id":"p","progressIndicator":{...},"x":0}, "x" gives -1 and its name and value are
      // skipped, while the other two keys fill their locals.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          progressIndicator = progressIndicatorAdapter.fromJson(reader)
          if (progressIndicator == null) {
            throw unexpectedNull("progressIndicator", "progressIndicator", reader)
          }
        }
        2 -> {
          entryType = conversationEntryTypeAdapter.fromJson(reader)
          if (entryType == null) {
            throw unexpectedNull("serializableEntryType", "entryType", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If the object ends without id or progressIndicator, the elvis expressions below throw
    // missingProperty naming the absent key.
    reader.endObject()
    @Suppress("UNCHECKED_CAST") run {
      return ProgressIndicatorPayload(
        id = id ?: throw missingProperty("id", "id", reader),
        progressIndicator = progressIndicator ?: throw missingProperty("progressIndicator",
            "progressIndicator", reader)
      ).apply {
        // When entryType was in the JSON it overrides the default; otherwise the default is
        // written back unchanged.
        this.serializableEntryType = entryType ?: this.serializableEntryType
      }
    }
    }

  public override fun toJson(writer: JsonWriter, value_: ProgressIndicatorPayload?): Unit {
    // Unlike reading, writing performs no per-field null checks beyond this one on the whole
    // value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in declaration order, regardless of the order they had in any JSON that was
    // read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)

    writer.name("progressIndicator")
    progressIndicatorAdapter.toJson(writer, value_.progressIndicator)

    writer.name("entryType")
    conversationEntryTypeAdapter.toJson(writer, value_.serializableEntryType)

    writer.endObject()
  }
}
