/*
 * Reads and writes a Booking8 as a JSON object of eight fields through Apollo's adapter interface,
 * and hands each nested object to its own adapter. fromJson collects the fields into local
 * nullables in whatever order they arrive, then checks the six required ones and builds the
 * Booking8; product and credit may stay null. toJson writes the same eight names in
 * RESPONSE_FIELDS order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.CreditEligibility as Credit
import unnamed.SummaryAdapter as TravellerInfoAdapter

object PaymentSummaryAdapter : Adapter<Booking8> {
    /**
     * Each name's position in this list is the branch number used in fromJson, so reordering the
     * list means renumbering those branches.
     */
    val RESPONSE_FIELDS = listOf(
        "id",
        "status",
        "travelInformation",
        "travellerInfo",
        "bookedProduct",
        "product",
        "discountedPrice",
        "credit"
    )
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Booking8 {
        var bookingId: String? = null
        var status: BookingStatus2? = null
        var travelInformation: TravelInformation? = null
        var travellerInfo: TravellerInfo? = null
        var bookedProduct: BookedProduct6? = null
        var product: Product20? = null
        var discountedPrice: DiscountedPrice5? = null
        var credit: Credit? = null

        // Each pass handles one field, and the loop ends as soon as selectName returns anything
        // other than 0 to 7.
        while (true) {
            when(
                reader.selectName(
                    RESPONSE_FIELDS
                )
            ) {
                // A JSON null id becomes an empty string, so once id appears it passes the
                // missing-field check below.
                0 -> bookingId = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
                // A raw value that matches no entry, or null, maps to UNKNOWN__. For example,
                // "status": "SOME_NEW_VALUE" yields UNKNOWN__ rather than an error.
                1 -> status = StringAdapter.fromJson(reader, customScalarAdapters).let { rawValue -> BookingStatus2.entries.firstOrNull { it.rawValue == rawValue } } ?: BookingStatus2.UNKNOWN__
                2 -> travelInformation = DepartureDateTimeAdapter7.obj(false).fromJson(reader, customScalarAdapters)
                3 -> travellerInfo = TravellerInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> bookedProduct = NameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> product = LocationAndPhotoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the discounted-price object before its adapter reads it,
                // unlike the other nested objects here.
                6 -> discountedPrice = WrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                7 -> credit = EligibleForIssuanceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // Only the six non-nullable fields are checked, and each missing one is reported through
        // missingField under its JSON name.
        if (bookingId == null) {
            missingField(reader, "id")
            throw NullPointerException()
        }
        
        if (status == null) {
            missingField(reader, "status")
            throw NullPointerException()
        }
        
        if (travelInformation == null) {
            missingField(reader, "travelInformation")
            throw NullPointerException()
        }
        
        if (travellerInfo == null) {
            missingField(reader, "travellerInfo")
            throw NullPointerException()
        }
        
        if (bookedProduct == null) {
            missingField(reader, "bookedProduct")
            throw NullPointerException()
        }
        
        if (discountedPrice == null) {
            missingField(reader, "discountedPrice")
            throw NullPointerException()
        }
        
        return Booking8(
            bookingId,
            status,
            travelInformation,
            travellerInfo,
            bookedProduct,
            product,
            discountedPrice,
            credit
        )
    }

    /**
     * Writes only name/value pairs, with no beginObject or endObject, so the caller must open and
     * close the surrounding object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Booking8
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer, 
            customScalarAdapters,
            value.bookingId
        )
        
        writer.name("status")
        writer.value(value.status.rawValue)
        
        writer.name("travelInformation")
        DepartureDateTimeAdapter7.obj(false).toJson(writer, customScalarAdapters, value.travelInformation)
        
        writer.name("travellerInfo")
        TravellerInfoAdapter.obj(false).toJson(writer, customScalarAdapters, value.travellerInfo)
        
        writer.name("bookedProduct")
        NameAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookedProduct)
        
        writer.name("product")
        // nullable() writes JSON null when product is absent, and credit below works the same way.
        LocationAndPhotoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
        
        writer.name("discountedPrice")
        WrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.discountedPrice)
        
        writer.name("credit")
        EligibleForIssuanceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.credit)
    }
}

/** The booking's id, as toJson names it. */
private val Booking8.bookingId: String get() = id
