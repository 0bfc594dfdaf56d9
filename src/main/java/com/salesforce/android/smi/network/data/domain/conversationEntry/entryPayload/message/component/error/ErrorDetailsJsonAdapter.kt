/*
 * Converts ErrorDetails to and from a JSON object in which "errorCode" is a string and
 * "errorMessages" is an array of strings. Both adapters are obtained once, from the Moshi instance
 * supplied at construction. fromJson accepts the keys in any order, skips unknown ones and throws
 * if either field is absent or null. toJson always writes errorCode first, then errorMessages, and
 * rejects a null ErrorDetails.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.error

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
public class ErrorDetailsJsonAdapter(moshi: Moshi) :
      JsonAdapter<ErrorDetails>() {
  /**
   * The position of each key gives its selectName index, so reordering this list requires changing
   * the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessages")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorCode")

  /**
   * A List<String> parameterized type is needed here because a plain List class would lose the
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "errorMessages")

  /**
   * 34 is the label's length: 21 prefix characters, 12 for the type name and the closing
   * parenthesis.
   */
  override public fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ErrorDetails").append(')')
  }

  override public fun fromJson(reader: JsonReader): ErrorDetails {
    var errorCode: String? = null
    var errorMessages: List<String>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(options)) {
        // For {"errorCode":"E1","errorMessages":["a"]}, this branch stores "E1", and the next
        // branch then stores ["a"].
        0 -> errorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        1 -> errorMessages = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorMessages", "errorMessages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value also skips any nested object or array, which keeps the reader at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only after endObject, and errorCode is checked before errorMessages, so
    // when both are missing the error names errorCode.
    return ErrorDetails(
      errorCode= errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
      errorMessages = errorMessages ?: throw Util.missingProperty("errorMessages", "errorMessages",
          reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: ErrorDetails?) {
    // A null argument throws here; nullable values must go through nullSafe().
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessages")
    listOfStringAdapter.toJson(writer, value_.errorMessages)
    writer.endObject()
  }
}
