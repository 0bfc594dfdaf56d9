/*
 * Reads and writes one booking item's JSON object as a BookingItemResultAttributes. fromJson makes
 * one pass over the object's keys and fills a local per known field. It then rewinds the same
 * reader so ShelvesResponseAdapter can read its own fields from that object. Only then does it
 * build the result, failing on any required field that never appeared. toJson writes the fields in
 * the same order with the same adapters and ends with the shelves, so output from toJson can be
 * read back by fromJson.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime

public abstract class BookingAdapter5 private constructor(): Adapter<BookingItemResultAttributes> {
  public companion object GeneratedAdapter {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * are tied to this order. Inserting or reordering a name shifts every later branch, for
     * example "status" must stay at index 15.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename", "bookingReference", "externalTicket", "bookingItinerary", "fullPrice",
        "discountedPrice", "tourLanguage", "tourGrade", "booker", "bookedOnDateTime", "bookedProduct",
        "product", "travelInformation", "travellerInfo", "allowedActions", "status", "refundStatus",
        "requiresEmailRedemption", "review", "cancellationPolicy", "tickets", "voucherInfo",
        "reviewEligibility",
    )

    /**
     * Starts one step per field as null, so a field is "missing" exactly when its key never
     * matched. The fields read through nullable() adapters stay optional. Every other field is
     * checked with checkFieldNotMissing before the constructor call.
     */
    @Suppress(names = ["NAME_SHADOWING"]) @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingItemResultAttributes {
        var __typename: String? = null
        var bookingReference: String? = null
        var externalTicket: TicketUrlHolder? = null
        var bookingItinerary: BookingItinerary2? = null
        var fullPrice: FullPriceData? = null
        var discountedPrice: DiscountedPrice3? = null
        var tourLanguage: TourLanguage3? = null
        var tourGrade: TourGrade? = null
        var booker: BookerDetails? = null
        var bookedOnDateTime: OffsetDateTime? = null
        var bookedProduct: BookedProduct? = null
        var product: ProductDetails? = null
        var travelInformation: TravelInformation4? = null
        var travellerInfo: TravellerInfo3? = null
        var allowedActions: BookingWithCapabilities? = null
        var status: BookingStatus2? = null
        var refundStatus: RefundStatus? = null
        var requiresEmailRedemption: Boolean? = null
        var review: ReviewState? = null
        var cancellationPolicy: CancellationPolicy7? = null
        var tickets: List<TicketCodeInput>? = null
        var voucherInfo: VoucherInfo2? = null
        var reviewEligibility: EligibilityResult? = null
        // Each key found in RESPONSE_NAMES is read with its adapter. If a key appears twice, the
        // later value overwrites the earlier one. Any other return from selectName ends the loop,
        // leaving the reader positioned for the rewind below.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // A null read here becomes an empty string. Once the key is present, this field
                // therefore passes the missing-field check whatever its value.
                1 -> bookingReference = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""

                2 -> externalTicket = TicketUrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                3 -> bookingItinerary = IdAdapter11.obj(false).fromJson(reader, customScalarAdapters)

                4 -> fullPrice = TypenameAdapter19.obj(true).fromJson(reader, customScalarAdapters)

                5 -> discountedPrice = TypenameItemAdapter.obj(true).fromJson(reader, customScalarAdapters)

                6 -> tourLanguage = TourLanguageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                7 -> tourGrade = NameFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)

                // The object read by BookerAdapter is copied into a BookerDetails from its
                // firstName, lastName and email, so no other booker fields are kept. toJson
                // rebuilds a Booker from the same three values.
                8 -> booker = BookerAdapter.obj(false).fromJson(reader, customScalarAdapters).let { BookerDetails(it.firstName, it.lastName, it.email) }

                9 -> bookedOnDateTime = OffsetDateTimeAdapter.fromJson(reader, customScalarAdapters)

                10 -> bookedProduct = BookedProductDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters)

                11 -> product = ProductDetailsAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)

                12 -> travelInformation = ObjectResponseAdapter3.obj(true).fromJson(reader, customScalarAdapters)

                13 -> travellerInfo = SummaryTravellersAdapter2.obj(false).fromJson(reader, customScalarAdapters)

                14 -> allowedActions = ObjectAdapter.obj(true).fromJson(reader, customScalarAdapters)

                // A status string with no matching rawValue among BookingStatus2.entries maps to
                // UNKNOWN__ instead of failing. An unrecognised value "X" therefore yields status
                // UNKNOWN__, and toJson then writes UNKNOWN__'s rawValue, not "X".
                15 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    status = BookingStatus2.entries.find { it.rawValue == rawValue } ?: BookingStatus2.UNKNOWN__
                }

                16 -> refundStatus = TypeAdapters.refundStatusAdapter.nullable().fromJson(reader, customScalarAdapters)

                17 -> requiresEmailRedemption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                18 -> review = SubmitReviewStatusAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                19 -> cancellationPolicy = CancellationPolicyAdapter3.obj(false).fromJson(reader, customScalarAdapters)

                20 -> tickets = TicketCodeAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)

                21 -> voucherInfo = RedemptionVoucherAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                22 -> reviewEligibility = EligibilityAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // The reader must support rewind, because the shelves are read as a second pass over the
        // same object. Without this call, ShelvesResponseAdapter would start after the keys
        // consumed above and see none of them.
        reader.rewind()
        val shelf = ShelvesResponseAdapter.fromJson(reader, customScalarAdapters)
        // Each required local goes through checkFieldNotMissing, which reports the field's name,
        // before the !!. The optional ones are passed on as null when absent, and shelf is taken
        // as ShelvesResponseAdapter returned it.
        return BookingItemResultAttributes(__typename = __typename.also { checkFieldNotMissing(it, "__typename") }!!, bookingReference = bookingReference.also { checkFieldNotMissing(it, "bookingReference") }!!, externalTicket = externalTicket, bookingItinerary = bookingItinerary.also { checkFieldNotMissing(it, "bookingItinerary") }!!, fullPrice = fullPrice.also { checkFieldNotMissing(it, "fullPrice") }!!, discountedPrice = discountedPrice.also { checkFieldNotMissing(it, "discountedPrice") }!!, tourLanguage = tourLanguage, tourGrade = tourGrade.also { checkFieldNotMissing(it, "tourGrade") }!!, booker = booker.also { checkFieldNotMissing(it, "booker") }!!, bookedOnDateTime = bookedOnDateTime.also { checkFieldNotMissing(it, "bookedOnDateTime") }!!, bookedProduct = bookedProduct.also { checkFieldNotMissing(it, "bookedProduct") }!!, product = product, travelInformation = travelInformation.also { checkFieldNotMissing(it, "travelInformation") }!!, travellerInfo = travellerInfo.also { checkFieldNotMissing(it, "travellerInfo") }!!, allowedActions = allowedActions.also { checkFieldNotMissing(it, "allowedActions") }!!, status = status.also { checkFieldNotMissing(it, "status") }!!, refundStatus = refundStatus, requiresEmailRedemption = requiresEmailRedemption, review = review, cancellationPolicy = cancellationPolicy.also { checkFieldNotMissing(it, "cancellationPolicy") }!!, tickets = tickets.also { checkFieldNotMissing(it, "tickets") }!!, voucherInfo = voucherInfo, reviewEligibility = reviewEligibility, shelf = shelf)
    }

    /**
     * Writes the fragment's fields in RESPONSE_NAMES order with the adapters fromJson reads them
     * with (the status as its rawValue), then the shelves that ShelvesResponseAdapter reads from
     * the same object.
     */
    @JvmStatic
    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingItemResultAttributes) {
        // Only names and values are written here; no object is opened or closed. The caller must
        // already be inside the object, as an obj() wrapper is.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("bookingReference")
        StringAdapter.toJson(writer, customScalarAdapters, value.bookingReference)
        writer.name("externalTicket")
        TicketUrlAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.externalTicket)
        writer.name("bookingItinerary")
        IdAdapter11.obj(false).toJson(writer, customScalarAdapters, value.bookingItinerary)
        writer.name("fullPrice")
        TypenameAdapter19.obj(true).toJson(writer, customScalarAdapters, value.fullPrice)
        writer.name("discountedPrice")
        TypenameItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.discountedPrice)
        writer.name("tourLanguage")
        TourLanguageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tourLanguage)
        writer.name("tourGrade")
        NameFieldAdapter.obj(false).toJson(writer, customScalarAdapters, value.tourGrade)
        writer.name("booker")
        // The stored BookerDetails is turned back into the Booker type that BookerAdapter writes.
        BookerAdapter.obj(false).toJson(writer, customScalarAdapters, Booker(value.booker.firstName, value.booker.lastName, value.booker.email))
        writer.name("bookedOnDateTime")
        OffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.bookedOnDateTime)
        writer.name("bookedProduct")
        BookedProductDetailsAdapter.obj(false).toJson(writer, customScalarAdapters, value.bookedProduct)
        writer.name("product")
        ProductDetailsAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)
        writer.name("travelInformation")
        ObjectResponseAdapter3.obj(true).toJson(writer, customScalarAdapters, value.travelInformation)
        writer.name("travellerInfo")
        SummaryTravellersAdapter2.obj(false).toJson(writer, customScalarAdapters, value.travellerInfo)
        writer.name("allowedActions")
        ObjectAdapter.obj(true).toJson(writer, customScalarAdapters, value.allowedActions)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status.rawValue)
        writer.name("refundStatus")
        TypeAdapters.refundStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.refundStatus)
        writer.name("requiresEmailRedemption")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresEmailRedemption)
        writer.name("review")
        SubmitReviewStatusAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.review)
        writer.name("cancellationPolicy")
        CancellationPolicyAdapter3.obj(false).toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("tickets")
        TicketCodeAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.tickets)
        writer.name("voucherInfo")
        RedemptionVoucherAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.voucherInfo)
        writer.name("reviewEligibility")
        EligibilityAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.reviewEligibility)
        ShelvesResponseAdapter.toJson(writer, customScalarAdapters, value.shelf)
    }
  }
}
