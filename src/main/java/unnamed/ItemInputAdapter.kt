/*
 * Reads and writes a KeyedInputValue as a JSON object whose two fields are both required. fromJson
 * loops over field names in any order. When the reader reports no further match, it checks both
 * fields and returns. toJson writes value first, then inputKey as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ItemInputAdapter : Adapter<KeyedInputValue> {
    /**
     * Position in this list is the index that selectName returns: 0 for value and 1 for inputKey.
     */
    val requiredFieldNames = listOf("value", "inputKey")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyedInputValue {
        var value: String? = null
        var inputKey: InputKeyEnum? = null
        // The loop ends only through the else branch, which either reports a missing field or
        // returns.
        while (true) {
            when (reader.selectName(requiredFieldNames)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Raw values without a matching entry fall back to UNKNOWN__
                    inputKey = InputKeyEnum.entries.firstOrNull { it.rawValue == rawValue } ?: InputKeyEnum.UNKNOWN__
                }
                else -> {
                    // missingField returns Nothing, so after both checks value and inputKey are
                    // known to be non-null for the constructor.
                    if (value == null) {
                        missingField(reader, "value")
                    }
                    if (inputKey == null) {
                        missingField(reader, "inputKey")
                    }
                    return KeyedInputValue(
                        value = value,
                        inputKey = inputKey
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyedInputValue) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("inputKey")
        val inputKey = value.inputKey
        writer.value(inputKey.rawValue)
    }

}
