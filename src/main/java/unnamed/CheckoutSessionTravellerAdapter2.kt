/*
 * Converts CheckoutSessionTravellerData to and from JSON. When reading, it takes __typename by
 * name, then rewinds so CheckoutSessionTravellerAdapter parses the traveller fragment from the
 * same object. When writing, it emits __typename followed by the fragment's reference, timestamps
 * and age band in that object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.time.format.DateTimeFormatter

object CheckoutSessionTravellerAdapter2 : Adapter<CheckoutSessionTravellerData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CheckoutSessionTravellerData {
        var __typename: String? = null
        // The loop reads while the next name is __typename and stops at the first other field or
        // at the object's end.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        val onExperienceDetailsTraveller = CheckoutSessionTravellerAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment has been parsed. A missing __typename then makes
        // missingField throw instead of returning data.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return CheckoutSessionTravellerData(
            __typename,
            onExperienceDetailsTraveller
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckoutSessionTravellerData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CheckoutSessionTravellerAdapter.RESPONSE_FIELDS
        // The fragment's fields go flat into the object beside __typename, not under a nested
        // name.
        value.onExperienceDetailsTraveller.let { onExperienceDetailsTraveller ->
            writer.run {
                name("checkoutSessionTravellerRef")
                value(onExperienceDetailsTraveller.checkoutSessionTravellerRef)
            }
            writer.run {
                name("createdAt")
                DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                            // createdAt must carry an offset for ISO_OFFSET_DATE_TIME to format
                            // it. The text then ends in an offset such as +02:00, and updatedAt is
                            // written the same way below.
                            value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(onExperienceDetailsTraveller.createdAt))
            }
            writer.run {
                name("updatedAt")
                DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                            value(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(onExperienceDetailsTraveller.updatedAt))
            }
            writer.run {
                name("ageBand")
                // The age band is written as its rawValue string.
                value(onExperienceDetailsTraveller.ageBand.rawValue)
            }
        }
    }
}
