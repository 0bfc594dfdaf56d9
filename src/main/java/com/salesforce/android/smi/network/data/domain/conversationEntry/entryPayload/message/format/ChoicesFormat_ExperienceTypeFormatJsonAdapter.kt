/*
 * Maps ChoicesFormat.ExperienceTypeFormat to and from a JSON object with six keys. The JSON key
 * "options" feeds the Kotlin property optionItems. targetType, optionType and the option list are
 * required and may not be null. message, targetProperty and sourceType may be null or absent. One
 * nullable and one non-null string adapter are each shared among several fields. fromJson stores
 * each value in a local until endObject and then passes all six to the constructor in positional
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChoicesFormat_ExperienceTypeFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesFormat.ExperienceTypeFormat>() {
  /**
   * These indexes drive the when in fromJson. Index 5 is the JSON name "options", not
   * "optionItems".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "targetType",
      "targetProperty", "sourceType", "optionType", "options")

  /**
   * Used for message, targetProperty and sourceType. A null value is read back as null instead of
   * raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  /**
   * Shared by targetType and optionType. The "targetType" label is only the name passed at lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "targetType")

  /**
   * Keyed to the Kotlin name optionItems, while the JSON key it serves is "options".
   */
  private val listOfExperienceTypeOptionItemAdapter:
      JsonAdapter<List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>> =
      moshi.adapter<List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>>(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem.ExperienceTypeOptionItem::class.java), emptySet(), "optionItems")

  public override fun toJson(writer: JsonWriter, value: ChoicesFormat.ExperienceTypeFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The nullable fields are written through writer.name even when null, so the writer's
    // null-serialization setting decides whether those keys appear.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.name("targetProperty")
    nullableStringAdapter.toJson(writer, value.targetProperty)
    writer.name("sourceType")
    nullableStringAdapter.toJson(writer, value.sourceType)
    writer.name("optionType")
    stringAdapter.toJson(writer, value.optionType)
    writer.name("options")
    listOfExperienceTypeOptionItemAdapter.toJson(writer, value.optionItems)
    writer.endObject()
  }

  /**
   * 21 characters of prefix, 34 for the type name and 1 for the parenthesis make 56.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.ExperienceTypeFormat").append(')') }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.ExperienceTypeFormat {
    var message: String? = null
    var targetType: String? = null
    var targetProperty: String? = null
    var sourceType: String? = null
    var optionType: String? = null
    var optionItems: List<OptionItem.TypedOptionItem.ExperienceTypeOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A nullable field stays null when it is absent or explicitly null, so no later check
        // applies to it.
        0 -> message = nullableStringAdapter.fromJson(reader)
        1 -> targetType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetType", "targetType", reader)

        2 -> targetProperty = nullableStringAdapter.fromJson(reader)
        3 -> sourceType = nullableStringAdapter.fromJson(reader)
        4 -> optionType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionType", "optionType", reader)

        // The error names both the property, optionItems, and the JSON key, options, so a failure
        // can be traced to either side.
        5 -> optionItems = listOfExperienceTypeOptionItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionItems", "options", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional and must follow the constructor's parameter order.
    return ChoicesFormat.ExperienceTypeFormat(
        message,
        targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
        targetProperty,
        sourceType,
        optionType ?: throw Util.missingProperty("optionType", "optionType", reader),
        optionItems ?: throw Util.missingProperty("optionItems", "options", reader)
    )
  }
}
