/*
 * Reads and writes a booking's travel information attributes and its end points as Apollo JSON.
 * DepartureStartPointsAdapter fills the eight travel information fields and hands nested objects
 * to their own adapters, including BookingEndPointAdapter for each end point.
 * BookingEndPointAdapter reads the end point's __typename, rewinds, and lets
 * BookingEndPointAttributesAdapter read the fragment's fields from the same JSON object, so both
 * rely on that object being buffered. Writing follows the same order and emits every key, writing
 * null for absent optional values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

/**
 * The BookingTravelInformationAttributes fragment (departureDateTime, start and end points,
 * itinerary duration), read beside the __typename of a booking's travelInformation
 * (TravelInformation12Adapter, ObjectResponseAdapter3). Indices of RESPONSE_FIELDS are the when
 * branches of fromJson.
 */
object DepartureStartPointsAdapter : Adapter<BookingTravelInformationAttributes> {
    /**
     * Public and ordered: selectName returns the position of a name in this list, and that
     * position selects the matching branch in fromJson, so inserting or reordering a name means
     * moving the branches with it.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
        "departureDateTime",
        "canUseAnyStartPoint",
        "pickupLocationAvailable",
        "pickupLocationSelected",
        "productItinerary",
        "startPoints",
        "endPoints",
        "stashedStartPointRawText",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingTravelInformationAttributes {
        var departureDateTime: DepartureDateTime7? = null
        var canUseAnyStartPoint: Boolean? = null
        var pickupLocationAvailable: Boolean? = null
        var pickupLocationSelected: Boolean? = null
        var productItinerary: ProductItinerary? = null
        var startPoints: List<StartPoint4>? = null
        var endPoints: List<BookingEndPoint>? = null
        var stashedStartPointRawText: String? = null
        // Names may come in any order, and the loop stops once selectName returns no index from
        // the list; a name that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> departureDateTime = ProductSlotAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> canUseAnyStartPoint = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> pickupLocationAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> pickupLocationSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> productItinerary = ProductItineraryTypeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> startPoints = TypenameAdapter5.obj(true).list().fromJson(reader, customScalarAdapters)
                // Each end point is buffered with obj(true) because BookingEndPointAdapter rewinds
                // to read its object a second time, and that rewind needs the buffer.
                6 -> endPoints = BookingEndPointAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                7 -> stashedStartPointRawText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Four fields are required: a missing departureDateTime, canUseAnyStartPoint, startPoints
        // or endPoints makes missingField throw. The two pickup flags, productItinerary and
        // stashedStartPointRawText stay null when absent, and both lists are copied into new
        // ArrayLists.
        return BookingTravelInformationAttributes(
            departureDateTime = departureDateTime ?: missingField(reader, "departureDateTime"),
            canUseAnyStartPoint = canUseAnyStartPoint ?: missingField(reader, "canUseAnyStartPoint"),
            pickupLocationAvailable = pickupLocationAvailable,
            pickupLocationSelected = pickupLocationSelected,
            productItinerary = productItinerary,
            startPoints = ArrayList(startPoints ?: missingField(reader, "startPoints")),
            endPoints = ArrayList(endPoints ?: missingField(reader, "endPoints")),
            stashedStartPointRawText = stashedStartPointRawText,
        )
    }

    /**
     * Writes all eight keys in RESPONSE_FIELDS order, including null optional values, using the
     * same adapters and buffering flags as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingTravelInformationAttributes) {
        writer.name("departureDateTime")
        ProductSlotAdapter.obj(false).toJson(writer, customScalarAdapters, value.departureDateTime)
        writer.name("canUseAnyStartPoint")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.canUseAnyStartPoint)
        writer.name("pickupLocationAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pickupLocationAvailable)
        writer.name("pickupLocationSelected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pickupLocationSelected)
        writer.name("productItinerary")
        ProductItineraryTypeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.productItinerary)
        writer.name("startPoints")
        TypenameAdapter5.obj(true).list().toJson(writer, customScalarAdapters, value.startPoints)
        writer.name("endPoints")
        BookingEndPointAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.endPoints)
        writer.name("stashedStartPointRawText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.stashedStartPointRawText)
    }
}

/** A booking end point: __typename with the BookingEndPointAttributes fragment beside it. */
object BookingEndPointAdapter : Adapter<BookingEndPoint> {
    /**
     * Only __typename is picked out here; every other field of the object is left to
     * BookingEndPointAttributesAdapter.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingEndPoint {
        var typename: String? = null
        // The loop stops at the first selectName result other than 0, and the rest of the object
        // is read after the rewind below.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind returns the buffered reader to the object's start, so the attributes adapter sees
        // every field, including those passed over while looking for __typename.
        reader.rewind()
        val attributes = BookingEndPointAttributesAdapter.fromJson(reader, customScalarAdapters)
        // The typename is checked only after the fragment has been read, so a missing __typename
        // throws after the attributes were already parsed.
        return BookingEndPoint(typename ?: missingField(reader, "__typename"), attributes)
    }

    /**
     * Both writes go into the same JSON object, with __typename first and then the fragment's
     * seven keys; the fragment opens no object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingEndPoint) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BookingEndPointAttributesAdapter.toJson(writer, customScalarAdapters, value.bookingEndPointAttributes)
    }
}

/**
 * The BookingEndPointAttributes fragment, in the form of StepAdapter's start point: only
 * endPointType is required; a raw type the client does not know reads as UNKNOWN__.
 */
object BookingEndPointAttributesAdapter : Adapter<BookingEndPointAttributes> {
    /**
     * Order matters as in RESPONSE_FIELDS: a name's index picks its branch in fromJson.
     */
    private val FIELD_NAMES = listOf(
        "address", "geoCoordinate", "instructions", "endPointType", "endPointDateTime", "rawEndPointText", "localAddress",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingEndPointAttributes {
        var address: Address4? = null
        var geoCoordinate: GeoCoordinate? = null
        var instructions: List<TextInput4>? = null
        var endPointType: EndPointType? = null
        var endPointDateTime: OffsetDateTime? = null
        var rawEndPointText: String? = null
        var localAddress: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> address = TypenameObjectAdapter12.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> geoCoordinate = LocationAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // instructions may be null as a whole, but its elements are read as non-null
                // objects without buffering.
                2 -> instructions = TextInputAdapter6.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                // The raw string is matched against each EndPointType's rawValue; a value that no
                // constant carries gives UNKNOWN__, so an unfamiliar server value does not fail
                // the read.
                3 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    endPointType = EndPointType.entries.find { it.rawValue == rawValue } ?: EndPointType.UNKNOWN__
                }
                4 -> endPointDateTime = OffsetDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> rawEndPointText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> localAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // endPointType is the only required field; the other six stay null when absent.
        return BookingEndPointAttributes(
            address = address,
            geoCoordinate = geoCoordinate,
            instructions = instructions,
            endPointType = endPointType ?: missingField(reader, "endPointType"),
            endPointDateTime = endPointDateTime,
            rawEndPointText = rawEndPointText,
            localAddress = localAddress,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingEndPointAttributes) {
        writer.name("address")
        TypenameObjectAdapter12.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("geoCoordinate")
        LocationAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.geoCoordinate)
        writer.name("instructions")
        TextInputAdapter6.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.instructions)
        writer.name("endPointType")
        // The enum is written as its rawValue string, the same form the reading branch matches
        // against.
        writer.value(value.endPointType.rawValue)
        writer.name("endPointDateTime")
        OffsetDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endPointDateTime)
        writer.name("rawEndPointText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rawEndPointText)
        writer.name("localAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.localAddress)
    }
}
