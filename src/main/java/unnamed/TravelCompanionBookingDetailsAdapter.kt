/*
 * Reads and writes a travel companion booking's tickets-or-vouchers attributes as one JSON object.
 * fromJson takes the object's keys in whatever order they come, matches each against
 * RESPONSE_NAMES, and hands its value to the nested adapter for that field. It then checks the
 * required fields and builds the data object. toJson writes the same seven keys in list order,
 * each through the same adapter fromJson uses, so a written object reads back the same way.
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

/**
 * Reads the TravelCompanionTicketsOrVouchersAttributes fragment of newBookingTicketsOrVouchers'
 * booking (BookingItemResultAdapter3 hands it the rewound object): bookingReference (the id's
 * alias), bookingItinerary, product, travelInformation, tourGrade, ticketPerTraveller and
 * travelCompanionTickets (the tickets' alias).
 */
object TravelCompanionBookingDetailsAdapter : Adapter<TravelCompanionTicketsOrVouchersAttributes> {
    /**
     * A name's position in this list is the branch that fromJson's when takes, so reordering the
     * list without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "bookingReference", "bookingItinerary", "product", "travelInformation", "tourGrade",
        "ticketPerTraveller", "travelCompanionTickets",
    )

    /**
     * Every field starts as null, so after the loop null means the key was absent or held JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelCompanionTicketsOrVouchersAttributes {
        var bookingReference: String? = null
        var bookingItinerary: BookingItineraryId2? = null
        var product: TravelCompanionProduct? = null
        var travelInformation: TravelInformation8? = null
        var tourGrade: TourGrade? = null
        var ticketPerTraveller: Boolean? = null
        var tickets: List<TravelCompanionTicket>? = null
        // selectName gives the position of the next key in RESPONSE_NAMES. Any result outside 0..6
        // reaches else and ends the loop through the label, because a plain break inside when
        // would be ambiguous here.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> bookingReference = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object straight from the stream, with no buffering.
                1 -> bookingItinerary = IdAdapter7.obj(false).fromJson(reader, customScalarAdapters)
                // Only product and the tickets are wrapped in nullable(), so a JSON null for
                // either is kept as null and not rejected.
                2 -> product = TravelCompanionProductAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> travelInformation = DepartureDateTimeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> tourGrade = NameCodeAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> ticketPerTraveller = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each ticket object before TicketAdapter reads it. That lets
                // the ticket's __typename and its fragment fields come from the same object.
                6 -> tickets = TicketAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // These five fields are required. A key that never came leaves its local null, and
        // missingField reports it by name. Product and travelCompanionTickets are not checked, so
        // when either is absent it simply stays null in the result.
        if (bookingReference == null) {
            missingField(reader, "bookingReference")
            throw NullPointerException()
        }
        if (bookingItinerary == null) {
            missingField(reader, "bookingItinerary")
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
        // The null checks above smart-cast the required locals to non-null types here.
        return TravelCompanionTicketsOrVouchersAttributes(
            bookingReference = bookingReference,
            bookingItinerary = bookingItinerary,
            product = product,
            travelInformation = travelInformation,
            tourGrade = tourGrade,
            ticketPerTraveller = ticketPerTraveller,
            travelCompanionTickets = tickets,
        )
    }

    /**
     * Writes only names and values. The enclosing object's begin and end come from the caller,
     * such as an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelCompanionTicketsOrVouchersAttributes) {
        writer.name("bookingReference")
        // bookingReference is written under its alias, the same name fromJson reads.
        StringAdapter.toJson(writer, customScalarAdapters, value.bookingReference)
        writer.name("bookingItinerary")
        IdAdapter7.obj(false).toJson(writer, customScalarAdapters, value.bookingItinerary)
        writer.name("product")
        // product is always written, as JSON null when the value holds none, so the key is never
        // left out.
        TravelCompanionProductAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)
        writer.name("travelInformation")
        DepartureDateTimeAdapter.obj(false).toJson(writer, customScalarAdapters, value.travelInformation)
        writer.name("tourGrade")
        NameCodeAdapter.obj(false).toJson(writer, customScalarAdapters, value.tourGrade)
        writer.name("ticketPerTraveller")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ticketPerTraveller)
        writer.name("travelCompanionTickets")
        // The ticket list goes through the same buffered, nullable list adapter as in fromJson. A
        // null list is written as JSON null.
        TicketAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.travelCompanionTickets)
    }
}
