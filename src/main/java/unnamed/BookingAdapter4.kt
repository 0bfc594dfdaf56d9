/*
 * Converts a booking result between Apollo JSON and BookingResultAttributes through two static
 * companion functions that mirror each other. fromJson walks the object's fields by name and hands
 * each to the adapter for its type. It then checks that every required field arrived. toJson
 * writes all 23 fields back in the same order, using the same adapters for nested objects, lists
 * and enums. Neither function opens or closes the JSON object, so the caller must supply a reader
 * or writer already positioned inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.collections.listOf
import unnamed.EligibilityAdapter2 as ReviewEligibilityAdapter
import unnamed.IdAdapter12 as BookingItineraryAdapter
import unnamed.NameCodeAdapter as TourGradeAdapter
import unnamed.ObjectAdapter as AllowedActionsAdapter
import unnamed.ObjectResponseAdapter3 as TravelInformationAdapter
import unnamed.ProductReviewAdapter as FullPriceAdapter
import unnamed.ResultAdapter3 as DiscountedPriceAdapter
import unnamed.SummaryTravellersAdapter2 as TravellerInfoAdapter
import unnamed.TicketUrlAdapter as ExternalTicketAdapter

public abstract class BookingAdapter4 : Adapter<BookingResultAttributes> {
  public companion object {
    /**
     * A name's position in this list is the case number that selectName returns in fromJson, so
     * reordering or inserting a name shifts every branch. toJson writes its names as literals and
     * never reads this list.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf(
      "bookingReference",
      "sharingInfo",
      "externalTicket",
      "bookingItinerary",
      "fullPrice",
      "discountedPrice",
      "tourLanguage",
      "tourGrade",
      "booker",
      "bookedOnDateTime",
      "bookedProduct",
      "product",
      "travelInformation",
      "travellerInfo",
      "allowedActions",
      "status",
      "refundStatus",
      "requiresEmailRedemption",
      "review",
      "cancellationPolicy",
      "tickets",
      "voucherInfo",
      "reviewEligibility"
    )

    /**
     * Reads fields in any order until selectName returns a value outside 0..22, which ends the
     * loop, and then builds the result. If a name appears twice, the later value overwrites the
     * earlier one.
     */
    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingResultAttributes {
      // Each local starts null, so after the loop null means the key never appeared, or arrived as
      // JSON null for the nullable ones.
      var bookingReference: String? = null
      var sharingInfo: SharingInfo? = null
      var externalTicket: TicketUrlHolder? = null
      var bookingItinerary: BookingItinerary? = null
      var fullPrice: FullPrice? = null
      var discountedPrice: DiscountedPrice? = null
      var tourLanguage: TourLanguage3? = null
      var tourGrade: TourGrade? = null
      var booker: Booker? = null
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

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null becomes the empty string here, so for bookingReference only a missing key,
          // not a null value, reaches missingField below.
          0 -> bookingReference = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
          // nullable() passes JSON null through as null. obj(false) streams the nested object,
          // while the obj(true) branches (fullPrice, discountedPrice, product, travelInformation,
          // allowedActions) buffer it first.
          1 -> sharingInfo = SharingInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> externalTicket = ExternalTicketAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // No nullable() here: bookingItinerary is required, and its value goes straight to the
          // object adapter.
          3 -> bookingItinerary = BookingItineraryAdapter.obj(false).fromJson(reader, customScalarAdapters)
          4 -> fullPrice = FullPriceAdapter.obj(true).fromJson(reader, customScalarAdapters)
          5 -> discountedPrice = DiscountedPriceAdapter.obj(true).fromJson(reader, customScalarAdapters)
          6 -> tourLanguage = TourLanguageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> tourGrade = TourGradeAdapter.obj(false).fromJson(reader, customScalarAdapters)
          8 -> booker = BookerAdapter.obj(false).fromJson(reader, customScalarAdapters)
          // The read side parses this field through PayloadUtils.fromJson, while toJson writes it
          // as an ISO_OFFSET_DATE_TIME string.
          9 -> bookedOnDateTime = PayloadUtils.fromJson(reader, customScalarAdapters)
          10 -> bookedProduct = BookedProductDetailsAdapter.obj(false).fromJson(reader, customScalarAdapters)
          11 -> product = ProductDetailsAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> travelInformation = TravelInformationAdapter.obj(true).fromJson(reader, customScalarAdapters)
          13 -> travellerInfo = TravellerInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
          14 -> allowedActions = AllowedActionsAdapter.obj(true).fromJson(reader, customScalarAdapters)
          // The enum arrives as a plain string and BookingStatus2.safeValueOf maps it; toJson
          // writes back its rawValue.
          15 -> status = BookingStatus2.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
          16 -> refundStatus = TypeAdapters.refundStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> requiresEmailRedemption = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> review = SubmitReviewStatusAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          19 -> cancellationPolicy = CancellationPolicyAdapter3.obj(false).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element through the ticket code object
          // adapter; the list as a whole is required.
          20 -> tickets = TicketCodeAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
          21 -> voucherInfo = RedemptionVoucherAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          22 -> reviewEligibility = ReviewEligibilityAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The 14 required fields fall back to missingField, which throws naming the absent field.
      // sharingInfo, externalTicket, tourLanguage, product, refundStatus, requiresEmailRedemption,
      // review, voucherInfo and reviewEligibility simply stay null when absent.
      return BookingResultAttributes(
        bookingReference = bookingReference ?: missingField(reader, "bookingReference"),
        sharingInfo = sharingInfo,
        externalTicket = externalTicket,
        bookingItinerary = bookingItinerary ?: missingField(reader, "bookingItinerary"),
        fullPrice = fullPrice ?: missingField(reader, "fullPrice"),
        discountedPrice = discountedPrice ?: missingField(reader, "discountedPrice"),
        tourLanguage = tourLanguage,
        tourGrade = tourGrade ?: missingField(reader, "tourGrade"),
        booker = booker ?: missingField(reader, "booker"),
        bookedOnDateTime = bookedOnDateTime ?: missingField(reader, "bookedOnDateTime"),
        bookedProduct = bookedProduct ?: missingField(reader, "bookedProduct"),
        product = product,
        travelInformation = travelInformation ?: missingField(reader, "travelInformation"),
        travellerInfo = travellerInfo ?: missingField(reader, "travellerInfo"),
        allowedActions = allowedActions ?: missingField(reader, "allowedActions"),
        status = status ?: missingField(reader, "status"),
        refundStatus = refundStatus,
        requiresEmailRedemption = requiresEmailRedemption,
        review = review,
        cancellationPolicy = cancellationPolicy ?: missingField(reader, "cancellationPolicy"),
        tickets = tickets ?: missingField(reader, "tickets"),
        voucherInfo = voucherInfo,
        reviewEligibility = reviewEligibility
      )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order. Null optional fields are written as
     * JSON null rather than skipped, so every one of the 23 names appears in the output.
     */
    @JvmStatic
    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: BookingResultAttributes) {
      writer.name("bookingReference")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.bookingReference)
      writer.name("sharingInfo")
      SharingInfoAdapter.obj(false).nullable()
          .toJson(writer, customScalarAdapters, `value`.sharingInfo)
      writer.name("externalTicket")
      ExternalTicketAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.externalTicket)
      writer.name("bookingItinerary")
      BookingItineraryAdapter.obj(false).toJson(writer, customScalarAdapters,
          `value`.bookingItinerary)
      writer.name("fullPrice")
      FullPriceAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.fullPrice)
      writer.name("discountedPrice")
      DiscountedPriceAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.discountedPrice)
      writer.name("tourLanguage")
      TourLanguageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.tourLanguage)
      writer.name("tourGrade")
      TourGradeAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.tourGrade)
      writer.name("booker")
      BookerAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.booker)
      writer.name("bookedOnDateTime")

      // ISO_OFFSET_DATE_TIME keeps the zone offset, for example a trailing +02:00, so the string
      // carries the same offset the value held.
      val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
      // This pattern formatter is built but never applied; the ISO formatter above is used.
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

      StringAdapter.toJson(writer, customScalarAdapters, formatter.format(`value`.bookedOnDateTime))

      writer.name("bookedProduct")
      BookedProductDetailsAdapter.obj(false).toJson(writer, customScalarAdapters,
          `value`.bookedProduct)
      writer.name("product")
      ProductDetailsAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
          `value`.product)
      writer.name("travelInformation")
      TravelInformationAdapter.obj(true).toJson(writer, customScalarAdapters,
          `value`.travelInformation)
      writer.name("travellerInfo")
      TravellerInfoAdapter.obj(false).toJson(writer, customScalarAdapters,
          `value`.travellerInfo)
      writer.name("allowedActions")
      AllowedActionsAdapter.obj(true).toJson(writer, customScalarAdapters,
          `value`.allowedActions)
      writer.name("status")
      // status goes out as its raw string, which the read side maps back through safeValueOf.
      StringAdapter.toJson(writer, customScalarAdapters, `value`.status.rawValue)
      writer.name("refundStatus")
      TypeAdapters.refundStatusAdapter.nullable().toJson(writer, customScalarAdapters,
          `value`.refundStatus)
      writer.name("requiresEmailRedemption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          `value`.requiresEmailRedemption)
      writer.name("review")
      SubmitReviewStatusAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.review)
      writer.name("cancellationPolicy")
      CancellationPolicyAdapter3.obj(false).toJson(writer, customScalarAdapters,
          `value`.cancellationPolicy)
      writer.name("tickets")
      TicketCodeAdapter.obj(false).list().toJson(writer, customScalarAdapters,
          `value`.tickets)
      writer.name("voucherInfo")
      RedemptionVoucherAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.voucherInfo)
      writer.name("reviewEligibility")
      ReviewEligibilityAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
          `value`.reviewEligibility)
    }
  }
}
