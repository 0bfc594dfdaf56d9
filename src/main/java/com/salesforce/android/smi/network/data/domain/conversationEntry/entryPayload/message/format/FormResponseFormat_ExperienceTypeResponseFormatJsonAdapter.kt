/*
 * Converts FormResponseFormat.ExperienceTypeResponseFormat to and from a JSON object whose only
 * known key, experienceTypeResponse, is handled by the ExperienceTypeFormResponse adapter. The
 * field is required. Reading fails if it is null or absent, and writing always emits it.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FormResponseFormat_ExperienceTypeResponseFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormResponseFormat.ExperienceTypeResponseFormat>() {
  /**
   * The single name maps to branch 0, and selectName gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experienceTypeResponse")

  private val experienceTypeFormResponseAdapter: JsonAdapter<ExperienceTypeFormResponse> =
      moshi.adapter(ExperienceTypeFormResponse::class.java, emptySet(), "experienceTypeResponse")

  /**
   * 69 is the exact result length: 21 prefix characters, 47 of type name and 1 parenthesis.
   */
  override fun toString(): String = buildString(69) { append("GeneratedJsonAdapter(").append("FormResponseFormat.ExperienceTypeResponseFormat").append(')') }

  override fun fromJson(reader: JsonReader): FormResponseFormat.ExperienceTypeResponseFormat {
    var experienceTypeResponse: ExperienceTypeFormResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding null is rejected at once, not left for the missing check below.
          experienceTypeResponse = experienceTypeFormResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("experienceTypeResponse", "experienceTypeResponse", reader)
        }
        -1 -> {
          // Other keys and their values are discarded, so extra fields in the payload do not fail
          // the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the key never appeared. Without this check the non-null constructor
    // parameter could not be satisfied.
    val experienceTypeResponseNonNull = experienceTypeResponse ?:
        throw Util.missingProperty("experienceTypeResponse", "experienceTypeResponse", reader)
    return FormResponseFormat.ExperienceTypeResponseFormat(experienceTypeResponseNonNull)
  }

  override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ExperienceTypeResponseFormat?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experienceTypeResponse")
    experienceTypeFormResponseAdapter.toJson(writer, value_.experienceTypeResponse)
    writer.endObject()
  }
}
