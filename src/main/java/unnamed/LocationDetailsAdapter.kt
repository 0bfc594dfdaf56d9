/*
 * Converts Inclusion to and from JSON with Apollo's reader and writer: this adapter takes
 * __typename, and FeeItemAdapter handles the remaining detail fields of the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocationDetailsAdapter : Adapter<Inclusion> {
    @JvmField
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Inclusion {
        var typename: String? = null
        // The scan picks out __typename only and stops at the first result other than index 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, FeeItemAdapter would start after the fields already consumed by the
        // scan instead of at the start of the object.
        reader.rewind()
        val detailAttributes = FeeItemAdapter.fromJson(reader, customScalarAdapters)
        // A null typename is passed to missingField rather than left in the result.
        return Inclusion(
            __typename = typename ?: missingField(reader, "__typename"),
            productInclusionExclusionDetailAttributes = detailAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Inclusion) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FeeItemAdapter.toJson(writer, customScalarAdapters, value.productInclusionExclusionDetailAttributes)
    }
}
