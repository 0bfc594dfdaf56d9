/*
 * Converts PriceInOriginalCurrency to and from JSON as one object holding __typename plus the
 * Money fields. MoneyAdapter4 handles the Money fields in both directions. Reading takes two
 * passes over the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

internal object TypedObjectAdapter3 : Adapter<PriceInOriginalCurrency> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PriceInOriginalCurrency,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The Money fields are written into the same object right after __typename, not nested
        // under a name.
        MoneyAdapter4.toJson(writer, customScalarAdapters, value.extraChargePriceAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceInOriginalCurrency {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewinding returns the reader to the start of the object so MoneyAdapter4 can read the
        // fields the first pass stopped on or never reached.
        reader.rewind()
        val money = MoneyAdapter4.fromJson(reader, customScalarAdapters)
        return PriceInOriginalCurrency(
            __typename = __typename ?: missingField(reader, "__typename"),
            extraChargePriceAttributes = money
        )
    }
}
