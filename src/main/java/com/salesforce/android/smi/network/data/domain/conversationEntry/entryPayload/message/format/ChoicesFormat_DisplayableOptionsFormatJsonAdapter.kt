/*
 * Converts ChoicesFormat.DisplayableOptionsFormat to and from a JSON object with the keys
 * "optionItems" and "text". The list and the string are handled by adapters taken from the Moshi
 * instance passed to the constructor. fromJson matches keys against the options table, keeps each
 * value in a local variable, skips keys it does not know, and builds the object only after the
 * closing brace. Both fields are therefore required and neither may be null. toJson writes the two
 * keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {
  /**
   * The order of the names sets the indexes that fromJson switches on: 0 is optionItems and 1 is
   * text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter<List<OptionItem.TypedOptionItem>>(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  public override fun toJson(writer: JsonWriter, value: ChoicesFormat.DisplayableOptionsFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionItems")
    listOfTypedOptionItemAdapter.toJson(writer, value.optionItems)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The capacity of 60 is exact: 21 characters of prefix, 38 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.DisplayableOptionsFormat").append(')') }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options and leaves that name unread, so the -1
      // branch must call skipName before skipValue.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value replaces the earlier one. An explicit JSON null
        // throws at once, with the reader's path in the message.
        0 -> optionItems = listOfTypedOptionItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionItems", "optionItems", reader)

        1 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is detected only here, after endObject, so the error comes after the whole
    // object has been consumed.
    return ChoicesFormat.DisplayableOptionsFormat(
        optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
        text ?: throw Util.missingProperty("text", "text", reader)
    )
  }
}
