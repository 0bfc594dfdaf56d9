/*
 * Reads and writes FormFormat.InputsFormat as a JSON object with the keys formTitle, message and
 * sections, all of them required. fromJson gathers each field while skipping unknown keys. It
 * checks that all three are present before calling the constructor, so an incomplete object never
 * gets built. toJson writes the fields back in the same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FormFormat_InputsFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormFormat.InputsFormat>() {
  /**
   * The branch numbers in fromJson follow this order: 0 formTitle, 1 message, 2 sections.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections")

  /**
   * Both formTitle and message are DefaultTitleItem values, so this one adapter serves both keys
   * in reading and writing.
   */
  private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
      moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java), emptySet(),
      "sections")

  /**
   * 45 is the exact length of the result: 21 characters of prefix, 23 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("FormFormat.InputsFormat").append(')') }

  override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
    var formTitle: TitleItem.DefaultTitleItem? = null
    var message: TitleItem.DefaultTitleItem? = null
    var sections: List<InputSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a null value throws here with the key's name, before the rest of
          // the object is read.
          formTitle = defaultTitleItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("formTitle", "formTitle", reader)
        }
        1 -> {
          message = defaultTitleItemAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
        }
        2 -> {
          sections = listOfInputSectionAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sections", "sections", reader)
        }
        -1 -> {
          // Any key not in options is consumed with its value so the reader stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run after endObject, so they report keys that never appeared, in
    // the order formTitle, message, sections.
    val formTitleNonNull = formTitle ?:
        throw Util.missingProperty("formTitle", "formTitle", reader)
    val messageNonNull = message ?:
        throw Util.missingProperty("message", "message", reader)
    val sectionsNonNull = sections ?:
        throw Util.missingProperty("sections", "sections", reader)
    return FormFormat.InputsFormat(formTitleNonNull, messageNonNull, sectionsNonNull)
  }

  override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    defaultTitleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("message")
    defaultTitleItemAdapter.toJson(writer, value_.message)
    writer.name("sections")
    listOfInputSectionAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
