/*
 * Reads and writes BookedItem GraphQL data with Apollo adapters. fromJson collects __typename,
 * bookingItinerary and allowedActions, then rewinds and lets TravelInformationResponseParser read
 * the same object a second time to build bookingDepartureDetailsAttributes. toJson writes the
 * three fields and then the nested travelInformation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ItineraryResponseAdapter : Adapter<BookedItem> {

    /**
     * Each name's position is the index matched in fromJson: 0 is __typename, 1 is
     * bookingItinerary, 2 is allowedActions.
     */
    val RESPONSE_NAMES = listOf("__typename", "bookingItinerary", "allowedActions")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookedItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bookingItinerary")
        // bookingItinerary and allowedActions use the same obj(false) wrappers here as in
        // fromJson, so both directions share one nested format.
        CustomIdAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookingItinerary)
        writer.name("allowedActions")
        CanContactTourOperatorAdapter.obj(false).toJson(
            writer, customScalarAdapters, value.allowedActions
        )
        // Only travelInformation is written from the departure-details attributes, under its own
        // name and after the three fields.
        val bookingDepartureDetailsAttributes = value.bookingDepartureDetailsAttributes
        with(TravelInformationResponseParser.TRAVEL_INFORMATION_NAMES){
            writer.name("travelInformation")
            SearchParamsAdapter.obj(false).toJson(writer, customScalarAdapters, bookingDepartureDetailsAttributes.travelInformation)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItem {
        var typename: String? = null
        var bookingItinerary: BookingItinerary? = null
        var allowedActions: AllowedActions? = null

        // The loop exits only through the else branch, when selectName returns anything other than
        // 0, 1 or 2. By then all three fields must have been read, or missingField throws.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> bookingItinerary =
                    CustomIdAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> allowedActions =
                    CanContactTourOperatorAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> {
                    // The object is rewound so TravelInformationResponseParser reads it from its
                    // start.
                    reader.rewind()
                    val three = TravelInformationResponseParser.fromJson(reader, customScalarAdapters)
                    return BookedItem(
                        __typename = typename ?: missingField(reader, "__typename"),
                        bookingItinerary = bookingItinerary
                            ?: missingField(reader, "bookingItinerary"),
                        allowedActions = allowedActions
                            ?: missingField(reader, "allowedActions"),
                        bookingDepartureDetailsAttributes = three
                    )
                }
            }
        }
    }
}
