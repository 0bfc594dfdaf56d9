/*
 * Converts BookerTicketsOrVouchersAttributes to and from Apollo JSON by delegating each of its
 * eight fields to a nested adapter. fromJson loops on selectName against RESPONSE_NAMES and stores
 * each field by its index. The loop ends when selectName returns any value outside 0 to 7. It then
 * rejects the object if any of the six required fields is still null. toJson writes all eight
 * names in one fixed order. Neither method opens or closes the object itself, so the caller must
 * wrap it, for example through obj().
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

object BookingDetailsAdapter : Adapter<BookerTicketsOrVouchersAttributes> {
    /**
     * The index of each name selects the when branch in fromJson, so reordering this list without
     * renumbering the branches assigns values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("bookingReference", "bookedProduct", "product",
            "travelInformation", "tourGrade", "ticketPerTraveller", "tickets", "voucherInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookerTicketsOrVouchersAttributes {
        var bookingReference: String? = null
        var bookedProduct: BookedProduct6? = null
        var product: Product11? = null
        var travelInformation: TravelInformation13? = null
        var tourGrade: TourGrade? = null
        var ticketPerTraveller: Boolean? = null
        var tickets: ArrayList<Ticket>? = null
        var voucherInfo: VoucherInfo5? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null result becomes an empty string, so the bookingReference check below only
                // fails when the name never appeared.
                0 -> bookingReference = reader.readText() ?: ""
                1 -> bookedProduct = NameAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> product = DefaultPhotoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> travelInformation = DepartureDateTimeAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                4 -> tourGrade = NameCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> ticketPerTraveller = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) has Apollo buffer each ticket object before passing it to the element
                // adapter, which lets that adapter rewind within it; the bookedProduct, product,
                // travelInformation and tourGrade fields use obj(false) and are read in one pass.
                6 -> tickets = TypenameAdapter24.obj(true).list().fromJson(reader, customScalarAdapters) as ArrayList<Ticket>
                7 -> voucherInfo = TypenameObjectAdapter14.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField reports the absent field using the reader's position. The checks run in
        // this order, so when several fields are absent bookingReference is reported first.
        // product and voucherInfo are nullable and are never checked.
        if (bookingReference == null) {
            missingField(reader, "bookingReference")
            throw NullPointerException()
        }
        if (bookedProduct == null) {
            missingField(reader, "bookedProduct")
            throw NullPointerException()
        }
        if (travelInformation == null) {
            missingField(reader, "travelInformation")
            throw NullPointerException()
        }
        if (tourGrade == null) {
            missingField(reader, "tourGrade")
            throw NullPointerException()
        }
        if (ticketPerTraveller == null) {
            missingField(reader, "ticketPerTraveller")
            throw NullPointerException()
        }
        val ticketPerTraveller1 = ticketPerTraveller
        if (tickets == null) {
            missingField(reader, "tickets")
            throw NullPointerException()
        }
        // Arguments are positional, so their order must match the constructor's parameters.
        return BookerTicketsOrVouchersAttributes(bookingReference, bookedProduct, product, travelInformation, tourGrade, ticketPerTraveller1, tickets, voucherInfo)
    }

    /**
     * Writes every name even when product or voucherInfo is null; their nullable wrappers emit a
     * JSON null instead of an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookerTicketsOrVouchersAttributes) {
        writer.name("bookingReference")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookingReference)
        writer.name("bookedProduct")
        NameAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        DefaultPhotoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
        writer.name("travelInformation")
        DepartureDateTimeAdapter5.obj(false).toJson(writer, customScalarAdapters, value.travelInformation)
        writer.name("tourGrade")
        NameCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.tourGrade)
        writer.name("ticketPerTraveller")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ticketPerTraveller)
        writer.name("tickets")
        // Uses the same buffered obj(true) wrapping as fromJson, so the written shape matches what
        // is read back.
        TypenameAdapter24.obj(true).list().toJson(writer, customScalarAdapters, value.tickets)
        writer.name("voucherInfo")
        TypenameObjectAdapter14.obj(true).nullable().toJson(writer, customScalarAdapters, value.voucherInfo)
    }
}
