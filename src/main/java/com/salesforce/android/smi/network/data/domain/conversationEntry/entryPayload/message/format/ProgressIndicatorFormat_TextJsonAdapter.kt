/*
 * Reads and writes ProgressIndicatorFormat.Text as a JSON object with one required string field,
 * "text". Strings go through the Moshi String adapter obtained in the constructor. Reading ignores
 * unknown keys and rejects a missing or null text; writing emits exactly {"text": …}.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ProgressIndicatorFormat_TextJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressIndicatorFormat.Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProgressIndicatorFormat.Text").append(')')
  }

  public override fun fromJson(reader: JsonReader): ProgressIndicatorFormat.Text {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A "text" of null in the JSON throws immediately. Moshi's string adapter handles the
        // non-null case.
        0 -> text = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text",
              reader)
        -1 -> {
          // Other keys are skipped with their values, so {"text":"Typing","x":[1,2]} reads as
          // Text("Typing").
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "text", such as {}, fails here through missingProperty.
    return ProgressIndicatorFormat.Text(
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProgressIndicatorFormat.Text?) {
    // A null value is refused; nullSafe() must wrap this adapter to write nullable Text values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
