/*
 * Serializes ChoicesResponseFormat.ChoicesResponseSelectionsFormat as an object with the single
 * required key "selectedOptions". The list of SelectionsOptionItem is delegated to an adapter
 * obtained from Moshi. formatType is not written, because it is fixed by the class. fromJson holds
 * the list in a local, ignores other keys, and checks for its presence after the closing brace.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * Only one name is known, so selectName returns 0 for "selectedOptions" and -1 for anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  private val listOfSelectionsOptionItemAdapter: JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
      moshi.adapter<List<OptionItem.SelectionsOptionItem>>(Types.newParameterizedType(List::class.java,
      OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  /**
   * A null value throws, so callers that need to write null must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    listOfSelectionsOptionItemAdapter.toJson(writer, value.selectedOptions)
    writer.endObject()
  }

  /**
   * 21 + 53 + 1 = 75 characters, matching the appended text exactly.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws with the JSON path. An empty array is accepted and yields an
        // empty list.
        0 -> selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("selectedOptions", "selectedOptions", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a missing key is reported once the object has been fully
    // read.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions ?: throw Util.missingProperty("selectedOptions", "selectedOptions", reader)
    )
  }
}
