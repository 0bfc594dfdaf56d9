/*
 * Converts a booking item between its JSON response object and BookedItem2, writing the nine keys
 * in a fixed order and reading them back in any order. toJson hands each nested object to its own
 * adapter. fromJson collects each field into a nullable local as its key appears, then builds
 * BookedItem2 once selectName reports no further known key. Every field except product and
 * voucherInfo is required on read, so a missing one ends parsing through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BookingAdapter6 : Adapter<BookedItem2> {
    /**
     * Index positions here are the codes that selectName returns and fromJson switches on, so
     * reordering this list without reordering the when branches would put values into the wrong
     * fields; for example "product" sits at index 3 and is read by branch 3.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "bookingReference",
        "bookingItinerary",
        "bookedProduct",
        "product",
        "travelInformation",
        "tourGrade",
        "ticketPerTraveller",
        "tickets",
        "voucherInfo"
    )

    /**
     * Keys are written in the same order as RESPONSE_NAMES; only product and voucherInfo go
     * through nullable(), so only those two may be null here.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookedItem2,
    ) {
        writer.name("bookingReference")
        val bookingReference = value.bookingReference
        // No separate writer.name call comes before the itinerary adapter below; the key
        // bookingItinerary is passed to this helper along with the reference string.
        WriterHelpers.writeStringAndName(bookingReference, "value", writer, bookingReference, "bookingItinerary")
        IdAdapter13.obj(false).toJson(writer, customScalarAdapters, value.bookingItinerary)
        writer.name("bookedProduct")
        BookedProductAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        DefaultPhotoAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.product)
        writer.name("travelInformation")
        DepartureDateTimeAdapter4.obj(false).toJson(writer, customScalarAdapters, value.travelInformation)
        writer.name("tourGrade")
        NameCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.tourGrade)
        writer.name("ticketPerTraveller")
        // As with the reference above, the next key "tickets" is given to the helper rather than
        // written by its own name call.
        AdapterWriteHelpers.writeThenName(value.ticketPerTraveller, BooleanAdapter, writer, customScalarAdapters, "tickets")
        TypenameAdapter24.obj(true).list().toJson(writer, customScalarAdapters, value.tickets)
        writer.name("voucherInfo")
        ObjectTypeAdapter5.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.voucherInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookedItem2 {
        var ticketPerTraveller: Boolean? = null
        var bookingReference: String? = null
        var bookingItinerary: BookingItinerary3? = null
        var bookedProduct: BookedProduct6? = null
        var product: BookedItem? = null
        var travelInformation: TravelInformation9? = null
        var tourGrade: NameCodeUrlsCurrencyQuery? = null
        var tickets: List<Any?>? = null
        var voucherInfo: VoucherInfo? = null
        // Any result outside 0 to 8 falls to the else branch, which is the only normal way out of
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    bookingReference = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null reference becomes an empty string, so missingField below fires
                    // for bookingReference only when the key never appeared at all.
                    if (bookingReference == null) {
                        bookingReference = ""
                    }
                }
                1 -> bookingItinerary = IdAdapter13.obj(false).fromJson(reader, customScalarAdapters) as BookingItinerary3?
                2 -> bookedProduct = BookedProductAdapter.obj(false).fromJson(reader, customScalarAdapters) as BookedProduct6?
                3 -> product = DefaultPhotoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as BookedItem?
                4 -> travelInformation = DepartureDateTimeAdapter4.obj(false).fromJson(reader, customScalarAdapters) as TravelInformation9?
                5 -> tourGrade = NameCodeAdapter.obj(false).fromJson(reader, customScalarAdapters) as NameCodeUrlsCurrencyQuery?
                6 -> ticketPerTraveller = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                7 -> tickets = TypenameAdapter24.obj(true).list().fromJson(reader, customScalarAdapters)
                8 -> voucherInfo = ObjectTypeAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters) as VoucherInfo?
                else -> {
                    // Required fields are checked in this order, so the first absent one is the
                    // one reported; product and voucherInfo pass through as null when absent.
                    val reference = bookingReference
                        ?: missingField(reader, "bookingReference")
                    val itinerary = bookingItinerary
                        ?: missingField(reader, "bookingItinerary")
                    val booked = bookedProduct
                        ?: missingField(reader, "bookedProduct")
                    val travel = travelInformation
                        ?: missingField(reader, "travelInformation")
                    val grade = tourGrade
                        ?: missingField(reader, "tourGrade")
                    val perTraveller: Boolean = ticketPerTraveller
                        ?: missingField(reader, "ticketPerTraveller")
                    val ticketList = tickets
                        ?: missingField(reader, "tickets")
                    return BookedItem2(reference, itinerary, booked, product, travel, grade, perTraveller, ticketList, voucherInfo)
                }
            }
        }
    }
}
