/*
 * Adapter for AgeBandCountWrapper, which holds __typename plus fields read by AgeBandCountAdapter2
 * under the alias BookingAgeBandCountAdapter. Both adapters read the same JSON object: this one
 * takes __typename, rewinds, and hands the reader over. When writing, the age-band fields follow
 * __typename in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.AgeBandCountAdapter2 as BookingAgeBandCountAdapter

object TypenameAndVariantAdapter : Adapter<AgeBandCountWrapper> {
    @JvmField
    val responseNames = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AgeBandCountWrapper,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The age-band fields are written inline into the current object, not under a nested key.
        BookingAgeBandCountAdapter.toJson(writer, customScalarAdapters, value.bookingAgeBandCount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeBandCountWrapper {
        var __typename: String? = null

        // Only __typename is selected here; every other field belongs to the age-band adapter.
        while (reader.selectName(responseNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding to the object's start lets the age-band adapter see all keys, including any
        // read above.
        reader.rewind()
        val ageBandCount = BookingAgeBandCountAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws here even if the age-band read succeeded.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return AgeBandCountWrapper(__typename, ageBandCount)
    }
}
