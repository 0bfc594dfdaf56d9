package unnamed

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlin.collections.listOf

/**
 * Reads and writes Booking as one JSON object; fromJson and toJson cover the same 23 keys.
 */
public abstract class BookingAdapter : ResponseAdapter<Booking> {
  public companion object {
    /**
     * A name's position in this list is the index selectName returns and the branch number in
     * fromJson, so adding or reordering a name means renumbering every branch.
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

    @JvmStatic
    public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking {
      // Every field starts null so that a key that never appeared can be told apart from one that
      // was read.
      var bookingReference: String? = null
      var sharingInfo: SharingInfo? = null
      var externalTicket: ExternalTicket? = null
      var bookingItinerary: BookingItinerary? = null
      var fullPrice: FullPrice? = null
      var discountedPrice: DiscountedPrice? = null
      var tourLanguage: TourLanguage? = null
      var tourGrade: TourGrade? = null
      var booker: Booker? = null
      var bookedOnDateTime: OffsetDateTime? = null
      var bookedProduct: BookedProduct? = null
      var product: Product? = null
      var travelInformation: TypedFragment? = null
      var travellerInfo: TravellerInfo? = null
      var allowedActions: AllowedActions? = null
      var status: BookingStatus? = null
      var refundStatus: RefundStatus? = null
      var requiresEmailRedemption: Boolean? = null
      var review: ReviewState? = null
      var cancellationPolicy: CancellationPolicy? = null
      var tickets: List<TicketCode>? = null
      var voucherInfo: VoucherData? = null
      var reviewEligibility: Eligibility? = null

      // Keys may arrive in any order; any selectName result outside 0..22 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null becomes an empty string, so a present but null bookingReference still
          // passes the required check below.
          0 -> bookingReference = StringAdapter.fromJson(reader, customScalarAdapters) ?: ""
          // Fields read through the nullable wrapper accept JSON null and stay optional; those
          // read through a bare obj adapter are checked as required below.
          1 -> sharingInfo = Adapters.nullable(Adapters.obj(SharingInfoAdapter, false)).fromJson(reader, customScalarAdapters)
          2 -> externalTicket = Adapters.nullable(Adapters.obj(ExternalTicketAdapter, false)).fromJson(reader, customScalarAdapters)
          3 -> bookingItinerary = Adapters.obj(BookingItineraryAdapter, false).fromJson(reader, customScalarAdapters)
          // fullPrice, discountedPrice, product, travelInformation and allowedActions pass true to
          // obj, and toJson passes the same flags; changing one side alone makes the two disagree.
          4 -> fullPrice = Adapters.obj(FullPriceAdapter, true).fromJson(reader, customScalarAdapters)
          5 -> discountedPrice = Adapters.obj(DiscountedPriceAdapter, true).fromJson(reader, customScalarAdapters)
          6 -> tourLanguage = Adapters.nullable(Adapters.obj(TourLanguageAdapter, false)).fromJson(reader, customScalarAdapters)
          7 -> tourGrade = Adapters.obj(TourGradeAdapter, false).fromJson(reader, customScalarAdapters)
          8 -> booker = Adapters.obj(BookerAdapter, false).fromJson(reader, customScalarAdapters)
          // Parsed here by PayloadUtils but written in toJson with the ISO offset formatter, so
          // both sides must accept the same text for a round trip to work.
          9 -> bookedOnDateTime = PayloadUtils.readOffsetDateTime(reader, customScalarAdapters)
          10 -> bookedProduct = Adapters.obj(BookedProductAdapter, false).fromJson(reader, customScalarAdapters)
          11 -> product = Adapters.nullable(Adapters.obj(ProductAdapter, true)).fromJson(reader, customScalarAdapters)
          12 -> travelInformation = Adapters.obj(TravelInformationAdapter, true).fromJson(reader, customScalarAdapters)
          13 -> travellerInfo = Adapters.obj(TravellerInfoAdapter, false).fromJson(reader, customScalarAdapters)
          14 -> allowedActions = Adapters.obj(AllowedActionsAdapter, true).fromJson(reader, customScalarAdapters)
          // Status is read as a plain string and mapped by safeValueOf; toJson writes rawValue
          // back for the same mapping.
          15 -> status = BookingStatus.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
          16 -> refundStatus = Adapters.nullable(GraphqlAdapters.refundStatusAdapter).fromJson(reader, customScalarAdapters)
          17 -> requiresEmailRedemption = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> review = Adapters.nullable(Adapters.obj(ReviewAdapter, false)).fromJson(reader, customScalarAdapters)
          19 -> cancellationPolicy = Adapters.obj(CancellationPolicyAdapter, false).fromJson(reader, customScalarAdapters)
          // tickets is required: an absent key fails, while an empty array yields an empty list
          // and is accepted.
          20 -> tickets = Adapters.list(Adapters.obj(TicketCodeAdapter, false)).fromJson(reader, customScalarAdapters)
          21 -> voucherInfo = Adapters.nullable(Adapters.obj(VoucherInfoAdapter, false)).fromJson(reader, customScalarAdapters)
          22 -> reviewEligibility = Adapters.nullable(Adapters.obj(ReviewEligibilityAdapter, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields call missingField when their key never appeared; optional fields pass null
      // through unchanged.
      return Booking(
        bookingReference = bookingReference ?: ReaderErrors.missingField(reader, "bookingReference"),
        sharingInfo = sharingInfo,
        externalTicket = externalTicket,
        bookingItinerary = bookingItinerary ?: ReaderErrors.missingField(reader, "bookingItinerary"),
        fullPrice = fullPrice ?: ReaderErrors.missingField(reader, "fullPrice"),
        discountedPrice = discountedPrice ?: ReaderErrors.missingField(reader, "discountedPrice"),
        tourLanguage = tourLanguage,
        tourGrade = tourGrade ?: ReaderErrors.missingField(reader, "tourGrade"),
        booker = booker ?: ReaderErrors.missingField(reader, "booker"),
        bookedOnDateTime = bookedOnDateTime ?: ReaderErrors.missingField(reader, "bookedOnDateTime"),
        bookedProduct = bookedProduct ?: ReaderErrors.missingField(reader, "bookedProduct"),
        product = product,
        travelInformation = travelInformation ?: ReaderErrors.missingField(reader, "travelInformation"),
        travellerInfo = travellerInfo ?: ReaderErrors.missingField(reader, "travellerInfo"),
        allowedActions = allowedActions ?: ReaderErrors.missingField(reader, "allowedActions"),
        status = status ?: ReaderErrors.missingField(reader, "status"),
        refundStatus = refundStatus,
        requiresEmailRedemption = requiresEmailRedemption,
        review = review,
        cancellationPolicy = cancellationPolicy ?: ReaderErrors.missingField(reader, "cancellationPolicy"),
        tickets = tickets ?: ReaderErrors.missingField(reader, "tickets"),
        voucherInfo = voucherInfo,
        reviewEligibility = reviewEligibility
      )
    }

    @JvmStatic
    public fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Booking) {
      // Every key is written, nullable ones included even when null, in the same order as
      // RESPONSE_NAMES.
      writer.name("bookingReference")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.bookingReference)
      writer.name("sharingInfo")
      Adapters.nullable(Adapters.obj(SharingInfoAdapter, false))
          .toJson(writer, customScalarAdapters, `value`.sharingInfo)
      writer.name("externalTicket")
      Adapters.nullable(Adapters.obj(ExternalTicketAdapter, false)).toJson(writer, customScalarAdapters,
          `value`.externalTicket)
      writer.name("bookingItinerary")
      Adapters.obj(BookingItineraryAdapter, false).toJson(writer, customScalarAdapters,
          `value`.bookingItinerary)
      writer.name("fullPrice")
      Adapters.obj(FullPriceAdapter, true).toJson(writer, customScalarAdapters, `value`.fullPrice)
      writer.name("discountedPrice")
      Adapters.obj(DiscountedPriceAdapter, true).toJson(writer, customScalarAdapters, `value`.discountedPrice)
      writer.name("tourLanguage")
      Adapters.nullable(Adapters.obj(TourLanguageAdapter, false)).toJson(writer, customScalarAdapters,
          `value`.tourLanguage)
      writer.name("tourGrade")
      Adapters.obj(TourGradeAdapter, false).toJson(writer, customScalarAdapters, `value`.tourGrade)
      writer.name("booker")
      Adapters.obj(BookerAdapter, false).toJson(writer, customScalarAdapters, `value`.booker)
      writer.name("bookedOnDateTime")

      // ISO_OFFSET_DATE_TIME keeps the offset in the output, plus fractional seconds when they are
      // non-zero.
      val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
      // This pattern formatter is built but never applied; the ISO formatter above is used.
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

      StringAdapter.toJson(writer, customScalarAdapters, formatter.format(`value`.bookedOnDateTime))

      writer.name("bookedProduct")
      Adapters.obj(BookedProductAdapter, false).toJson(writer, customScalarAdapters,
          `value`.bookedProduct)
      writer.name("product")
      Adapters.nullable(Adapters.obj(ProductAdapter, true)).toJson(writer, customScalarAdapters,
          `value`.product)
      writer.name("travelInformation")
      Adapters.obj(TravelInformationAdapter, true).toJson(writer, customScalarAdapters,
          `value`.travelInformation)
      writer.name("travellerInfo")
      Adapters.obj(TravellerInfoAdapter, false).toJson(writer, customScalarAdapters,
          `value`.travellerInfo)
      writer.name("allowedActions")
      Adapters.obj(AllowedActionsAdapter, true).toJson(writer, customScalarAdapters,
          `value`.allowedActions)
      writer.name("status")
      // The enum is written as its rawValue so that fromJson can map it back through safeValueOf.
      StringAdapter.toJson(writer, customScalarAdapters, `value`.status.rawValue)
      writer.name("refundStatus")
      Adapters.nullable(GraphqlAdapters.refundStatusAdapter).toJson(writer, customScalarAdapters,
          `value`.refundStatus)
      writer.name("requiresEmailRedemption")
      Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters,
          `value`.requiresEmailRedemption)
      writer.name("review")
      Adapters.nullable(Adapters.obj(ReviewAdapter, false)).toJson(writer, customScalarAdapters,
          `value`.review)
      writer.name("cancellationPolicy")
      Adapters.obj(CancellationPolicyAdapter, false).toJson(writer, customScalarAdapters,
          `value`.cancellationPolicy)
      writer.name("tickets")
      Adapters.list(Adapters.obj(TicketCodeAdapter, false)).toJson(writer, customScalarAdapters,
          `value`.tickets)
      writer.name("voucherInfo")
      Adapters.nullable(Adapters.obj(VoucherInfoAdapter, false)).toJson(writer, customScalarAdapters,
          `value`.voucherInfo)
      writer.name("reviewEligibility")
      Adapters.nullable(Adapters.obj(ReviewEligibilityAdapter, false)).toJson(writer, customScalarAdapters,
          `value`.reviewEligibility)
    }
  }
}
