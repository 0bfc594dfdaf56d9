/*
 * Apollo adapter for PricingInfo2. It handles the __typename field itself and hands the rest of
 * the same JSON object to PriceInfoAdapter. When writing, it writes __typename first and then the
 * attributes into the same object. When reading, it rewinds after __typename so that
 * PriceInfoAdapter reads from the object's start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenameAdapter33 : Adapter<PricingInfo2> {
    /**
     * The only field name this adapter matches. Every other name is left to PriceInfoAdapter.
     */
    val RESPONSE_NAMES = listOf(
        "__typename"
    )
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo2) {
        with(writer) {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
            PriceInfoAdapter.RESPONSE_FIELDS
            PriceInfoAdapter.toJson(this, customScalarAdapters, value.pricingInfoAttributes)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo2 {
        var typename: String? = null
        // The loop ends at the first name that is not __typename, or at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of the object, so the fields skipped above are still
        // there for PriceInfoAdapter.
        reader.rewind()
        val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)
        // If no __typename was read, missingField throws and no object is built.
        return PricingInfo2(
            __typename = typename ?: missingField(reader, "__typename"),
            pricingInfoAttributes = pricingInfoAttributes
        )
    }
}
