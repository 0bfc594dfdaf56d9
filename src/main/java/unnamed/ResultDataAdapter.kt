/*
 * Reads and writes AmountSaved, whose price fields sit at the same JSON level as __typename.
 * fromJson collects __typename, then rewinds so MoneyAdapter8 can parse the same object. toJson
 * writes __typename and lets MoneyAdapter8 add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ResultDataAdapter : Adapter<AmountSaved> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AmountSaved {
        var typename: String? = null
        // The loop stops at the first selectName result other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns to the object's start so MoneyAdapter8 sees every field, not only
        // those after __typename.
        reader.rewind()
        val attributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        // The check runs after the money fields are parsed, so errors from MoneyAdapter8 come
        // first.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return AmountSaved(
            __typename = typename,
            priceAttributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AmountSaved) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
