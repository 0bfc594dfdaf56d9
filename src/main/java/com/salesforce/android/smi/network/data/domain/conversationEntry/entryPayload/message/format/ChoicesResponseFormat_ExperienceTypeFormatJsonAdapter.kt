/*
 * Converts ChoicesResponseFormat.ExperienceTypeFormat to and from an object whose only required
 * key is "experienceTypeResponse". The nested value is passed entirely to the
 * ExperienceTypeChoicesResponse adapter looked up from Moshi. fromJson keeps that value in a
 * local, skips unrelated keys, and builds the result after endObject. formatType is neither read
 * nor written, because the class sets it.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChoicesResponseFormat_ExperienceTypeFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ExperienceTypeFormat>() {
  /**
   * Index 0 of this one-entry table is "experienceTypeResponse". Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experienceTypeResponse")

  private val experienceTypeChoicesResponseAdapter: JsonAdapter<ExperienceTypeChoicesResponse> =
      moshi.adapter<ExperienceTypeChoicesResponse>(ExperienceTypeChoicesResponse::class.java,
      emptySet(), "experienceTypeResponse")

  /**
   * Null input is rejected, and only the single response key is emitted.
   */
  public override fun toJson(writer: JsonWriter, value: ChoicesResponseFormat.ExperienceTypeFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experienceTypeResponse")
    experienceTypeChoicesResponseAdapter.toJson(writer, value.experienceTypeResponse)
    writer.endObject()
  }

  /**
   * 21-character prefix, 42-character type name and 1 parenthesis give 64.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ExperienceTypeFormat").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ExperienceTypeFormat {
    var experienceTypeResponse: ExperienceTypeChoicesResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here. If the key appears twice, the last value wins.
        0 -> experienceTypeResponse = experienceTypeChoicesResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("experienceTypeResponse", "experienceTypeResponse", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is detected only here, after the closing brace has been consumed.
    return ChoicesResponseFormat.ExperienceTypeFormat(
        experienceTypeResponse ?: throw Util.missingProperty("experienceTypeResponse", "experienceTypeResponse", reader)
    )
  }
}
