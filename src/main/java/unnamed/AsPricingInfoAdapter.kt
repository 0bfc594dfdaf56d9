/*
 * Reads and writes a GraphQL object whose __typename is stored directly while its remaining fields
 * are handed to PriceInfoAdapter over the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AsPricingInfoAdapter : Adapter<AsPricingInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AsPricingInfo {
        var __typename: String? = null

        // selectName returns 0 for __typename and anything else for any other or no further name,
        // which ends the loop.
        fold@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@fold
            }
        }

        // Rewinding lets PriceInfoAdapter read the same object from its start, including fields
        // this loop skipped.
        reader.rewind()
        val priceInfo = PriceInfoAdapter.fromJson(reader, customScalarAdapters)

        // Throws if __typename never appeared, after priceInfo has already been parsed.
        require(__typename !== null) {
            missingField(reader, "__typename")
        }
        return AsPricingInfo(
          __typename = __typename,
          priceInfo = priceInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AsPricingInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PriceInfoAdapter.toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
