/*
 * Converts a booking item between Apollo's streaming JSON and
 * TravelCompanionBookingItemResultAttributes. fromJson matches each incoming name against
 * RESPONSE_NAMES and passes the value to a nested adapter chosen by index. After the loop it
 * checks that the five required fields arrived, then builds the result. toJson writes all fourteen
 * names in a fixed order, delegating to the same nested adapters with the same obj and nullable
 * wrappers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter as StringAdapter2
import unnamed.TourLanguage4Adapter as TourLanguageAdapter
import unnamed.TravelInformation12Adapter as TravelInformationAdapter

internal object BookingDataAdapter : Adapter<TravelCompanionBookingItemResultAttributes> {

    /**
     * selectName returns a position in this list, and every when branch in fromJson is keyed by
     * that position. Inserting or reordering a name therefore shifts the meaning of every branch
     * after it.
     */
    val RESPONSE_NAMES = listOf(
        "bookingReference",
        "companionBooker",
        "externalTicket",
        "product",
        "requiresEmailRedemption",
        "rnplInformation",
        "companionSharingInfo",
        "companionAllowedActions",
        "status",
        "companionTickets",
        "tourGrade",
        "tourLanguage",
        "travelInformation",
        "travellerSummary",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TravelCompanionBookingItemResultAttributes {
        // Every local starts null, so a name absent from the response leaves its field null. Only
        // bookingReference, companionAllowedActions, status, tourGrade and travelInformation are
        // required by the checks after the loop.
        var bookingReference: String? = null
        var companionBooker: ProductSummary? = null
        var externalTicket: ExternalTicket2? = null
        var product: Product10? = null
        var requiresEmailRedemption: Boolean? = null
        var rnplInformation: RnplInformation? = null
        var companionSharingInfo: CompanionSharingInfo? = null
        var companionAllowedActions: CompanionAllowedActions? = null
        var status: BookingStatus2? = null
        var companionTickets: List<TravelCompanionTicket?>? = null
        var tourGrade: NameData? = null
        var tourLanguage: TourLanguage4? = null
        var travelInformation: TravelInformation12? = null
        var travellerSummary: TravellerSummary? = null

        while (true) {
            // Names can arrive in any order; for example, status followed by bookingReference
            // yields 8 and then 0. Any result without a branch ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null here becomes an empty string. The missingField check below therefore
                // fires only when the name never appears at all.
                0 -> bookingReference = StringAdapter2.fromJson(reader, customScalarAdapters) ?: ""
                1 -> companionBooker =
                    CompanionBookerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> externalTicket =
                    TicketUrlAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // obj(true) has the object adapter buffer the nested object before
                // ProductDetailsAdapter3 reads it; obj(false) reads it straight from the stream.
                3 -> product =
                    ProductDetailsAdapter3.obj(true).nullable().fromJson(
                        reader, customScalarAdapters
                    )
                // NullableBooleanAdapter already accepts null, so it needs no nullable() wrapper.
                4 -> requiresEmailRedemption =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> rnplInformation =
                    PaymentStatusAdapter.obj(false).nullable().fromJson(
                        reader, customScalarAdapters
                    )
                6 -> companionSharingInfo =
                    TravelCompanionsInputAdapter.obj(false).nullable().fromJson(
                        reader, customScalarAdapters
                    )
                // This field has no nullable() wrapper because it is required, and the check after
                // the loop throws if it never arrived.
                7 -> companionAllowedActions =
                    FragmentDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                8 -> {
                    // A string matching no entry's rawValue falls back to UNKNOWN__ instead of
                    // failing. For example, a newly added server status still decodes, and status
                    // is non-null whenever its name appears.
                    val rawValue = StringAdapter2.fromJson(reader, customScalarAdapters)
                    status = BookingStatus2.entries.find { it.rawValue == rawValue }
                        ?: BookingStatus2.UNKNOWN__
                }
                // The outer list may be null, and each element is read through a buffering object
                // adapter.
                9 -> companionTickets =
                    TicketAdapter.obj(true).list().nullable().fromJson(
                        reader, customScalarAdapters
                    )
                10 -> tourGrade =
                    NameAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                11 -> tourLanguage =
                    TourLanguageAdapter.obj(false).nullable().fromJson(
                        reader, customScalarAdapters
                    )
                12 -> travelInformation =
                    TravelInformationAdapter.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )
                13 -> travellerSummary =
                    AgeBandCountsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field that never appeared is reported by name through missingField. These
        // checks also let the compiler treat the locals as non-null in the constructor call below.
        if (bookingReference == null) {
            missingField(reader, "bookingReference")
            throw NullPointerException()
        }
        if (companionAllowedActions == null) {
            missingField(reader, "companionAllowedActions")
            throw NullPointerException()
        }
        if (status == null) {
            missingField(reader, "status")
            throw NullPointerException()
        }
        if (tourGrade == null) {
            missingField(reader, "tourGrade")
            throw NullPointerException()
        }
        if (travelInformation == null) {
            missingField(reader, "travelInformation")
            throw NullPointerException()
        }
        return TravelCompanionBookingItemResultAttributes(
            bookingReference = bookingReference,
            companionBooker = companionBooker,
            externalTicket = externalTicket,
            product = product,
            requiresEmailRedemption = requiresEmailRedemption,
            rnplInformation = rnplInformation,
            companionSharingInfo = companionSharingInfo,
            companionAllowedActions = companionAllowedActions,
            status = status,
            companionTickets = companionTickets,
            tourGrade = tourGrade,
            tourLanguage = tourLanguage,
            travelInformation = travelInformation,
            travellerSummary = travellerSummary,
        )
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject here. Null fields are
     * written as JSON nulls through their nullable wrappers rather than being left out.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelCompanionBookingItemResultAttributes,
    ) {
        // Each name must be written immediately before its value, and the pairs follow the order
        // of RESPONSE_NAMES.
        writer.name("bookingReference")
        StringAdapter2.toJson(writer, customScalarAdapters, value.bookingReference)
        writer.name("companionBooker")
        CompanionBookerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.companionBooker)
        writer.name("externalTicket")
        TicketUrlAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.externalTicket)
        writer.name("product")
        ProductDetailsAdapter3.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.product
        )
        writer.name("requiresEmailRedemption")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.requiresEmailRedemption
        )
        writer.name("rnplInformation")
        PaymentStatusAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.rnplInformation
        )
        writer.name("companionSharingInfo")
        TravelCompanionsInputAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.companionSharingInfo
        )
        writer.name("companionAllowedActions")
        FragmentDataAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.companionAllowedActions
        )
        writer.name("status")
        // fromJson discards the string behind an UNKNOWN__ status, so writing it back emits
        // UNKNOWN__'s own rawValue rather than the string originally read.
        StringAdapter2.toJson(writer, customScalarAdapters, value.status.rawValue)
        writer.name("companionTickets")
        TicketAdapter.obj(true).list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.companionTickets as List<TravelCompanionTicket>?
        )
        writer.name("tourGrade")
        NameAdapter5.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.tourGrade
        )
        writer.name("tourLanguage")
        TourLanguageAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.tourLanguage
        )
        writer.name("travelInformation")
        TravelInformationAdapter.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.travelInformation
        )
        writer.name("travellerSummary")
        AgeBandCountsAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.travellerSummary
        )
    }
}
