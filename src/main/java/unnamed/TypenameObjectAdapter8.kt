/*
 * Converts a cart item's tour option between JSON and TourOption5, keeping __typename beside the
 * TourOptionAttributes fields that TourProductAdapter reads and writes in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes a cart item's tourOption: __typename, then the TourOptionAttributes fragment's
 * fields from the same object (TourProductAdapter), as CartItemAdapter names it.
 */
object TypenameObjectAdapter8 : Adapter<TourOption5> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Emits field names only, so the writer must already be inside the object; TourProductAdapter
     * appends its fields after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourOption5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TourProductAdapter.toJson(writer, customScalarAdapters, value.tourOptionAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourOption5 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // After the __typename scan stops at the first other name, rewind goes back to the
        // object's start so that TourProductAdapter reads the whole object.
        reader.rewind()
        val tourOptionAttributes = TourProductAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw instead of building a TourOption5.
        return TourOption5(
            __typename = typename ?: missingField(reader, "__typename"),
            tourOptionAttributes = tourOptionAttributes,
        )
    }
}
