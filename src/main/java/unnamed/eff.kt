/*
 * Reads and writes the timed-option fragment as GraphQL JSON through Apollo's adapter API.
 * fromJson walks the object's fields by name, hands the nested title, description and start-time
 * objects to their own adapters, requires the first three fields and lets startTimes be null or
 * absent. toJson emits the same four names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
// The ProductTimedOptionAttributes fragment (TimedProductOption) and its start times, under the names
// the build's data classes hold.
import unnamed.ProductTimedOptionAttributes as TimedOptionDto
import unnamed.StartTimeAvailability as BookingResponse

object TimedOptionDtoAdapter : Adapter<TimedOptionDto> {
    /**
     * Positions in this list are the indices selectName returns, so the when branches below depend
     * on this order.
     */
    val RESPONSE_NAMES = listOf("title", "description", "pricingType", "startTimes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimedOptionDto {
        @Suppress("NAME_SHADOWING")
        var title: TimedOptionTitle? = null
        @Suppress("NAME_SHADOWING")
        var description: TimedOptionDescription? = null
        @Suppress("NAME_SHADOWING")
        var pricingType: PricingTypeEnum? = null
        @Suppress("NAME_SHADOWING")
        var startTimes: List<BookingResponse>? = null

        loop@ while (true) {
            // The loop stops on any index outside 0..3, and the fields already read are then
            // checked.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = TimedOptionTitleAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> description = TimedOptionDescriptionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // A JSON null here fails at the !! rather than at missingField below.
                2 -> pricingType = PricingTypeEnum.safeValueOf(reader.nextString()!!)
                // Each element is a non-null object; only the list as a whole may be null.
                3 -> startTimes = BookingResponseAdapter2.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, naming the field, when a required key never appeared; an absent
        // startTimes just stays null.
        return TimedOptionDto(
            title = title ?: missingField(reader, "title"),
            description = description ?: missingField(reader, "description"),
            pricingType = pricingType ?: missingField(reader, "pricingType"),
            startTimes = startTimes,
        )
    }

    /** Writes the four fields with the adapters fromJson reads them with; null startTimes is written as null. */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimedOptionDto) {
        writer.name("title")
        TimedOptionTitleAdapter.obj(false).toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        TimedOptionDescriptionAdapter.obj(false).toJson(writer, customScalarAdapters, value.description)
        writer.name("pricingType")
        writer.value(value.pricingType.rawValue)
        writer.name("startTimes")
        BookingResponseAdapter2.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.startTimes)
    }
}
