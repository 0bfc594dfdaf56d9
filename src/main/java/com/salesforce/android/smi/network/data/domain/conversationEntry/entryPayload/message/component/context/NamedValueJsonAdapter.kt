/*
 * Reads and writes a NamedValue as a JSON object with the keys "name" and "value". The name goes
 * through a String adapter and the value through a Value.StructuredValue adapter, both taken from
 * the Moshi instance given at construction. Parsing collects both fields in local variables while
 * it scans the object, so keys may come in any order. The NamedValue is built only after the
 * object closes, so each field must be present and non-null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [NamedValue].
 */
@Suppress("RedundantVisibilityModifier", "RedundantNullableReturnType", "CanBeVal",
        "LocalVariableName", "RedundantCompanionReference", "RemoveExplicitTypeArguments",
        "PrivatePropertyName", "FunctionName", "LocalVariableName", "FunctionNestedInIf",
        "PropertyName", "RemoveRedundantQualifierName", "MemberVisibilityCanBePrivate",
        "SimplifiableCallChains")
public class NamedValueJsonAdapter(moshi: Moshi) : JsonAdapter<NamedValue>() {
  /**
   * The order of keys here fixes the indexes that selectName returns: 0 for "name", 1 for "value",
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

  private val structuredValueAdapter: JsonAdapter<Value.StructuredValue> =
        moshi.adapter(Value.StructuredValue::class.java, emptySet(), "value")

  /**
   * Capacity 32 is the exact length of the label: 21 prefix characters, 10 for the type name and
   * the closing parenthesis.
   */
  override public fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("NamedValue").append(')')
  }

  override public fun fromJson(reader: JsonReader): NamedValue {
    var name: String? = null
    var value_: Value.StructuredValue? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        // Parse 'name' payload.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        // A repeated key overwrites the earlier value, while an explicit JSON null throws instead
        // of clearing the field.
        1 -> value_ = structuredValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value keeps the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // Absent keys are checked only after the object is consumed, and "name" is checked before
    // "value".
    reader.endObject()
    return NamedValue(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: NamedValue?) {
    // Only a non-null NamedValue can be written; callers that need null output must wrap this
    // adapter with nullSafe().
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    structuredValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
