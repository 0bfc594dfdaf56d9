/*
 * Converts Amount to and from Apollo JSON in two passes over one object. The first pass keeps only
 * __typename; the second, after a rewind, lets MoneyAdapter7 build moneyAttributes from the same
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedObjectAdapter6 : Adapter<Amount> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        var typename: String? = null
        while (true) {
            // Reading stops at the first key other than __typename; the rewind below makes any
            // skipped keys available to MoneyAdapter7.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val moneyAttributes = MoneyAdapter7.fromJson(reader, customScalarAdapters)

        // A missing __typename ends decoding through missingField instead of yielding null.
        return Amount(
            __typename = typename ?: missingField(reader, "__typename"),
            moneyAttributes = moneyAttributes
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Amount,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter7.toJson(writer, customScalarAdapters, value.moneyAttributes)
    }
}
