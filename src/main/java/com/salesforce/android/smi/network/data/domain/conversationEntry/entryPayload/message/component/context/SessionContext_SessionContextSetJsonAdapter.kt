/*
 * Reads and writes SessionContext.SessionContextSet as a JSON object with the single key
 * "contextVariables". Its array is handled by a List<NamedValue> adapter from the given Moshi
 * instance, which decodes each element with whatever adapter Moshi resolves for NamedValue.
 * contextType is neither read nor written, because the SessionContextSet constructor always
 * supplies SessionContextType.SessionContextSet itself.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "RedundantNullableReturnType", "CanBeVal",
        "LocalVariableName", "RedundantCompanionReference", "RemoveExplicitTypeArguments",
        "PrivatePropertyName", "FunctionName", "LocalVariableName", "FunctionNestedInIf",
        "PropertyName", "RemoveRedundantQualifierName", "MemberVisibilityCanBePrivate",
        "SimplifiableCallChains")
public class SessionContext_SessionContextSetJsonAdapter(moshi: Moshi) : JsonAdapter<SessionContext.SessionContextSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contextVariables")

  /**
   * The parameterized List type makes Moshi decode each array element as a NamedValue.
   */
  private val listOfNamedValueAdapter: JsonAdapter<List<NamedValue>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NamedValue::class.java), emptySet(),
        "contextVariables")

  /**
   * 54 is the label's length: 21 prefix characters, 32 for the nested type name and the closing
   * parenthesis.
   */
  override public fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("SessionContext.SessionContextSet").append(')')
  }

  override public fun fromJson(reader: JsonReader): SessionContext.SessionContextSet {
    var contextVariables: List<NamedValue>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        // An empty array yields an empty list, JSON null throws, and a repeated key replaces the
        // earlier list.
        0 -> contextVariables = listOfNamedValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contextVariables", "contextVariables", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values, nested or not, are discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object must be fully consumed before a missing contextVariables key raises an error.
    return SessionContext.SessionContextSet(
      contextVariables = contextVariables ?: throw Util.missingProperty("contextVariables", "contextVariables",
          reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: SessionContext.SessionContextSet?) {
    // Null input is rejected, so nullable writes need nullSafe().
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("contextVariables")
    listOfNamedValueAdapter.toJson(writer, value_.contextVariables)
    writer.endObject()
  }
}
