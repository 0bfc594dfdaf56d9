/*
 * Converts a FormResponseFormat.InputsFormResponseFormat to and from a JSON object with two
 * required fields, formTitle and inputValues. The Moshi adapters for TitleItem and
 * List<InputValue> are fetched once, in the constructor, and both fromJson and toJson delegate to
 * them. Reading walks the object's names in whatever order they arrive and ignores unknown ones.
 * Writing always emits formTitle first and then inputValues.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FormResponseFormat_InputsFormResponseFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
  /**
   * The order of the names sets the indexes that selectName returns: 0 for "formTitle", 1 for
   * "inputValues" and -1 for any other name, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

  private val titleItemAdapter: JsonAdapter<TitleItem> = moshi.adapter(TitleItem::class.java,
      emptySet(), "formTitle")

  /**
   * Types.newParameterizedType builds the List<InputValue> type so that Moshi resolves an element
   * adapter for InputValue.
   */
  private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      InputValue::class.java), emptySet(), "inputValues")

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.InputsFormResponseFormat").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
    var formTitle: TitleItem? = null
    var inputValues: List<InputValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws at once. A key that never appears is caught only after the
        // loop, by missingProperty.
        0 -> formTitle = this.titleItemAdapter.fromJson(reader) ?:
            throw unexpectedNull("formTitle", "formTitle", reader)
        1 -> inputValues = this.listOfInputValueAdapter.fromJson(reader) ?:
            throw unexpectedNull("inputValues", "inputValues", reader)
        -1 -> {
          // Skipping both the name and its value keeps the reader aligned. For example,
          // {"formTitle":{…},"extra":1,"inputValues":[]} still parses. A repeated key overwrites
          // the earlier value, so the last one wins.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. An object lacking either one fails here rather than producing a
    // partial value.
    return FormResponseFormat.InputsFormResponseFormat(
        formTitle = formTitle ?: throw missingProperty("formTitle", "formTitle", reader),
        inputValues = inputValues ?: throw missingProperty("inputValues", "inputValues", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
    // Null is rejected, so callers needing nullable output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    this.titleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("inputValues")
    this.listOfInputValueAdapter.toJson(writer, value_.inputValues)
    writer.endObject()
  }
}
