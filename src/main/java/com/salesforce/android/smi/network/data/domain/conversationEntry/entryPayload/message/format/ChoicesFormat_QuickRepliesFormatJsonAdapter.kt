/*
 * Reads and writes ChoicesFormat.QuickRepliesFormat as an object with the keys "optionItems" and
 * "text". Both are required and non-null. Each is delegated to an adapter fetched once from Moshi
 * at construction. This has the same structure as the DisplayableOptionsFormat adapter, so a
 * change to the JSON shape of one will not carry over to the other.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChoicesFormat_QuickRepliesFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesFormat.QuickRepliesFormat>() {
  /**
   * Index 0 is optionItems and index 1 is text. The branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter<List<OptionItem.TypedOptionItem>>(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  public override fun toJson(writer: JsonWriter, value: ChoicesFormat.QuickRepliesFormat?) {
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
   * 54 is the exact length: a 21-character prefix, a 32-character type name and a closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.QuickRepliesFormat").append(')') }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.QuickRepliesFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key gives -1 with its name still pending, so skipName and then skipValue drop
      // the pair.
      when (reader.selectName(options)) {
        // An explicit null throws here. A repeated key silently replaces the earlier list.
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
    // Absent keys are reported only after the whole object has been read.
    return ChoicesFormat.QuickRepliesFormat(
        optionItems ?: throw Util.missingProperty("optionItems", "optionItems", reader),
        text ?: throw Util.missingProperty("text", "text", reader)
    )
  }
}
