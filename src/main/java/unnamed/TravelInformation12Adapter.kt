package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes a companion booking's travel information
 * (`travelInformation { __typename ...BookingTravelInformationAttributes }`), as FragmentWrapperAdapter
 * does for TravelInformation5. BookingDataAdapter names it TravelInformationAdapter (an import alias):
 * other operations' adapters of that name read TravelInformation4.
 */
object TravelInformation12Adapter : Adapter<TravelInformation12> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelInformation12 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields sit beside __typename: its adapter reads the same object again from the start.
        reader.rewind()
        val bookingTravelInformationAttributes = DepartureStartPointsAdapter.fromJson(reader, customScalarAdapters)
        return TravelInformation12(
            __typename = typename ?: missingField(reader, "__typename"),
            bookingTravelInformationAttributes = bookingTravelInformationAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelInformation12) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DepartureStartPointsAdapter.toJson(writer, customScalarAdapters, value.bookingTravelInformationAttributes)
    }
}
