/*
 * Maps a FormResponseFormat.ResultFormResponseFormat to and from a JSON object holding a single
 * required "result" field. The FormResult value is read and written by a Moshi adapter obtained in
 * the constructor. Unknown keys are skipped when reading, and writing produces exactly one field.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<FormResponseFormat.ResultFormResponseFormat>()  {
  /**
   * selectName returns 0 for "result" and -1 for any other name. Those are the two cases the when
   * in fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val formResultAdapter: JsonAdapter<FormResult> = moshi.adapter(FormResult::class.java,
      emptySet(), "result")

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.ResultFormResponseFormat").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
    var result: FormResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for "result" throws here, while an absent key is reported only after the
        // object ends.
        0 -> result = this.formResultAdapter.fromJson(reader) ?:
            throw unexpectedNull("result", "result", reader)
        -1 -> {
          // Unrecognized entries are consumed whole, so a payload with extra fields, such as
          // {"result":{…},"id":5}, still yields a result.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "result" never appeared, construction fails through missingProperty instead of returning
    // an object without a result.
    return FormResponseFormat.ResultFormResponseFormat(
        result = result ?: throw missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: FormResponseFormat.ResultFormResponseFormat?) {
    // Only non-null values are accepted; wrapping with nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    this.formResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
