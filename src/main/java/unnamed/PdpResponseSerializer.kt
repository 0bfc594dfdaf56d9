/*
 * Converts PdpResponse to and from a kotlinx.serialization format by walking 39 elements that are
 * identified by index. The descriptor fixes each element's name, index and optional flag, and
 * childSerializers lists one serializer per index in the same order. deserialize and serialize
 * rely on exactly that numbering. Decoding fills one local per element in whatever order the input
 * supplies, records each index it sees as a bit in two masks, and hands the values and masks to
 * PdpResponse. Encoding writes every required element unconditionally. It writes an optional
 * element when it differs from its default, or when the format asks for defaults through
 * shouldEncodeElementDefault.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation
import com.velvizo.android.viatorql.dtos.pdp.FullDescription
import com.velvizo.android.viatorql.dtos.pdp.ShortDescription
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.android.viatorql.dtos.shared.TravelerPickup
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.ProductBadge as PrimaryBadge

/**
 * Serializer for [PdpResponse]; optional elements are only written when they differ from their defaults.
 */
@OptIn(InternalSerializationApi::class)
object PdpResponseSerializer : GeneratedSerializer<PdpResponse> {
  /**
   * Each element's index is its position in the addElement calls below, from 0 for code to 38 for
   * featuredReviews. childSerializers, deserialize and serialize all hard-code these same numbers.
   * Inserting or reordering an element here means shifting every index, every mask bit and every
   * array slot in all three.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.velvizo.android.viatorql.dtos.pdp.PdpResponse", this, 39
  ).apply {
    // isOptional false marks elements that serialize always writes. They are the first ones
    // checked against presence when the seen masks are built during decoding.
    addElement("code", isOptional = false)
    addElement("title", isOptional = false)
    addElement("description", isOptional = false)
    addElement("likelyToSellOut", isOptional = false)
    addElement("inclusions", isOptional = false)
    addElement("exclusions", isOptional = false)
    addElement("cancellationPolicyCategory", isOptional = false)
    addElement("cancellationPolicyDescription", isOptional = false)
    addElement("cancellationPolicyConditions", isOptional = false)
    addElement("offeredLanguages", isOptional = false)
    addElement("tourGuideLanguageData", isOptional = false)
    addElement("faqs", isOptional = false)
    // isOptional true marks elements that the input may leave out and that serialize may skip.
    // Itinerary, at index 12, is the first of them.
    addElement("itinerary", isOptional = true)
    addElement("defaultPhoto", isOptional = false)
    addElement("userPhotos", isOptional = false)
    addElement("supplierInfo", isOptional = true)
    addElement("supplierPhotos", isOptional = false)
    addElement("reviews", isOptional = false)
    addElement("reviewSummary", isOptional = true)
    addElement("location", isOptional = true)
    addElement("destinationId", isOptional = true)
    addElement("ticketType", isOptional = true)
    addElement("pricingInfo", isOptional = true)
    addElement("uniqueContent", isOptional = true)
    addElement("travelerPickup", isOptional = true)
    addElement("primaryBadge", isOptional = true)
    addElement("productFeatures", isOptional = false)
    addElement("shortDescription", isOptional = false)
    addElement("fullDescription", isOptional = false)
    addElement("additionalInformation", isOptional = true)
    addElement("logisticsInfo", isOptional = true)
    addElement("shelves", isOptional = true)
    // This element is optional although its serializer at index 32 is not nullable. Its default is
    // ProductStatus.UNKNOWN rather than null, as the check in serialize shows.
    addElement("productStatus", isOptional = true)
    addElement("isEligibleForCart", isOptional = true)
    addElement("vouchersRedemptionLocations", isOptional = false)
    addElement("velvizoAwardsDescription", isOptional = true)
    addElement("merchandisingMetrics", isOptional = true)
    // This element is an optional non-null Boolean whose default is false. serialize omits it
    // unless it is true or defaults are requested.
    addElement("isSoldOut", isOptional = true)
    addElement("featuredReviews", isOptional = true)
  }

  /**
   * Returns one serializer per element index, in the same order as the descriptor. For example,
   * slot 20 is the nullable String serializer for destinationId. The nullable wrapper lets that
   * element carry an explicit null. The unwrapped slots, such as 13 and 27, accept only non-null
   * values.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    // lazyDefaults is indexed by element index, and each slot is read through .value. deserialize
    // and serialize read the same array, so the serializer chosen for an index is the same in all
    // three methods.
    val childSerializers = PdpResponse.lazyDefaults
    return arrayOf<KSerializer<*>>(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Boolean.serializer(),
      childSerializers[4].value,
      childSerializers[5].value,
      String.serializer(),
      String.serializer(),
      childSerializers[8].value,
      childSerializers[9].value,
      TourGuideLanguageDataSerializer.nullable,
      childSerializers[11].value,
      ItinerarySerializer.nullable,
      PhotoSerializer,
      MediaSerializer,
      SupplierInformationSerializer.nullable,
      MediaSerializer,
      childSerializers[17].value,
      ReviewSummarySerializer.nullable,
      ProductLocationSerializer.nullable,
      String.serializer().nullable,
      childSerializers[21].value.nullable,
      PricingInfoSerializer.nullable,
      UniqueContentSerializer.nullable,
      childSerializers[24].value.nullable,
      childSerializers[25].value.nullable,
      childSerializers[26].value,
      ShortDescriptionSerializer,
      FullDescriptionSerializer,
      AdditionalInformationSerializer.nullable,
      LogisticsInfoSerializer.nullable,
      childSerializers[31].value.nullable,
      childSerializers[32].value,
      Boolean.serializer().nullable,
      VoucherRedemptionLocationsSerializer,
      String.serializer().nullable,
      MerchandisingMetricsSerializer.nullable,
      Boolean.serializer(),
      childSerializers[38].value.nullable
    )
  }

  /**
   * Reads elements one at a time until the decoder reports the end, then builds a PdpResponse from
   * whatever was collected. The elements may arrive in any order, and any subset may be present.
   */
  override fun deserialize(decoder: Decoder): PdpResponse {
    val theDescriptor: SerialDescriptor = descriptor
    // 0.inv().inv() evaluates to 0, so masked1 starts with no bits set.
    val flag = 0.inv().inv()
    // This is the start value of the second mask, for indexes 32 to 38. It also starts empty.
    val flag2 = 0
    // beginStructure is paired with endStructure in the else branch below. Every exit path that
    // returns a value goes through that branch.
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(theDescriptor)
    val childSerializers = PdpResponse.lazyDefaults
    compositeDecoder.run {
      // Every local starts as null, or as false for the two plain Boolean elements. An element
      // absent from the input keeps that start value when it is passed to PdpResponse, and its
      // mask bit stays clear.
      var theCode: String? = null
      var theTitle: String? = null
      var theDescription: String? = null
      var theLikelyToSellOut = false
      var theInclusions: List<*>? = null
      var theExclusions: List<*>? = null
      var theCancellationPolicyCategory: String? = null
      var theCancellationPolicyDescription: String? = null
      var theCancellationPolicyConditions: List<*>? = null
      var theOfferedLanguages: List<*>? = null
      var theTourGuideLanguageData: TourGuideLanguageData? = null
      var theFaqs: List<*>? = null
      var theItinerary: Itinerary? = null
      var theDefaultPhoto: Media.Photo? = null
      var theUserPhotos: Media? = null
      var theSupplierInfo: SupplierInformation? = null
      var theSupplierPhotos: Media? = null
      var theReviews: List<*>? = null
      var theReviewSummary: ReviewSummary? = null
      var theLocation: ProductLocation? = null
      var theDestinationId: String? = null
      var theTicketType: TicketType? = null
      var thePricingInfo: PricingInfo? = null
      var theUniqueContent: UniqueContent? = null
      var theTravelerPickup: TravelerPickup? = null
      var thePrimaryBadge: PrimaryBadge? = null
      var theProductFeatures: List<*>? = null
      var theShortDescription: ShortDescription? = null
      var theFullDescription: FullDescription? = null
      var theAdditionalInformation: AdditionalInformation? = null
      var theLogisticsInfo: LogisticsInfo? = null
      var theShelves: List<*>? = null
      var theProductStatus: ProductStatus? = null
      var theIsEligibleForCart: Boolean? = null
      var theVouchersRedemptionLocations: VouchersRedemptionLocations? = null
      var theVelvizoAwardsDescription: String? = null
      var theMerchandisingMetrics: MerchandisingMetrics? = null
      var theIsSoldOut = false
      var theFeaturedReviews: List<*>? = null
      // Bit masks of the elements present in the input: elements 0-31 and 32-38.
      var masked1: Int = flag
      var masked2: Int = flag2
      // The loop ends only through the return in the else branch or through a thrown exception.
      while (true) {
        // The decoder returns indexes in input order, not descriptor order. It returns -1
        // (CompositeDecoder.DECODE_DONE) once the structure has no more elements.
        val decodeElementIndex = decodeElementIndex(theDescriptor)
        if (decodeElementIndex != -1) {
          // Any index outside 0 to 38, including the decoder's code for an unknown name, reaches
          // the else branch and throws UnknownFieldException.
          when (decodeElementIndex) {
            0 -> {
              theCode = decodeStringElement(theDescriptor, 0)
              // Bit n of masked1 marks element n. For example, index 0 sets 1, index 5 sets 32,
              // and index 17 sets 131072, which is 1 shl 17.
              masked1 = masked1 or 1
            }
            1 -> {
              theTitle = decodeStringElement(theDescriptor, 1)
              masked1 = masked1 or 2
            }
            2 -> {
              theDescription = decodeStringElement(theDescriptor, 2)
              masked1 = masked1 or 4
            }
            3 -> {
              // This element is a primitive Boolean, so it is read directly rather than through a
              // serializer, and it can never be null.
              theLikelyToSellOut = decodeBooleanElement(theDescriptor, 3)
              masked1 = masked1 or 8
            }
            4 -> {
              // The current value is passed back as the previous value, so a repeated element is
              // decoded with the earlier result at hand; the last result is kept. The cast is
              // needed because the serializer taken from lazyDefaults is untyped.
              theInclusions = decodeSerializableElement(theDescriptor, 4, childSerializers[4].value, theInclusions) as List<*>
              masked1 = masked1 or 16
            }
            5 -> {
              theExclusions = decodeSerializableElement(theDescriptor, 5, childSerializers[5].value, theExclusions) as List<*>
              masked1 = masked1 or 32
            }
            6 -> {
              theCancellationPolicyCategory = decodeStringElement(theDescriptor, 6)
              masked1 = masked1 or 64
            }
            7 -> {
              theCancellationPolicyDescription = decodeStringElement(theDescriptor, 7)
              masked1 = masked1 or 128
            }
            8 -> {
              theCancellationPolicyConditions = decodeSerializableElement(theDescriptor, 8, childSerializers[8].value, theCancellationPolicyConditions) as List<*>
              masked1 = masked1 or 256
            }
            9 -> {
              theOfferedLanguages = decodeSerializableElement(theDescriptor, 9, childSerializers[9].value, theOfferedLanguages) as List<*>
              masked1 = masked1 or 512
            }
            10 -> {
              // The nullable decode accepts an explicit null from the input. In that case the bit
              // is still set, because the element was present.
              theTourGuideLanguageData = decodeNullableSerializableElement(theDescriptor, 10, TourGuideLanguageDataSerializer, theTourGuideLanguageData)
              masked1 = masked1 or 1024
            }
            11 -> {
              theFaqs = decodeSerializableElement(theDescriptor, 11, childSerializers[11].value, theFaqs) as List<*>
              masked1 = masked1 or 2048
            }
            12 -> {
              theItinerary = decodeNullableSerializableElement(theDescriptor, 12, ItinerarySerializer, theItinerary)
              masked1 = masked1 or 4096
            }
            13 -> {
              // A required, non-nullable element is decoded through the non-nullable path. No cast
              // is needed here because PhotoSerializer is typed.
              theDefaultPhoto = decodeSerializableElement(theDescriptor, 13, PhotoSerializer, theDefaultPhoto)
              masked1 = masked1 or 8192
            }
            14 -> {
              theUserPhotos = decodeSerializableElement(theDescriptor, 14, MediaSerializer, theUserPhotos)
              masked1 = masked1 or 16384
            }
            15 -> {
              theSupplierInfo = decodeNullableSerializableElement(theDescriptor, 15, SupplierInformationSerializer, theSupplierInfo)
              masked1 = masked1 or 32768
            }
            16 -> {
              theSupplierPhotos = decodeSerializableElement(theDescriptor, 16, MediaSerializer, theSupplierPhotos)
              masked1 = masked1 or 65536
            }
            17 -> {
              theReviews = decodeSerializableElement(theDescriptor, 17, childSerializers[17].value, theReviews) as List<*>
              masked1 = masked1 or 131072
            }
            18 -> {
              theReviewSummary = decodeNullableSerializableElement(theDescriptor, 18, ReviewSummarySerializer, theReviewSummary)
              masked1 = masked1 or 262144
            }
            19 -> {
              theLocation = decodeNullableSerializableElement(theDescriptor, 19, ProductLocationSerializer, theLocation)
              masked1 = masked1 or 524288
            }
            20 -> {
              // destinationId uses the nullable String serializer, not decodeStringElement, so
              // that the input may give null.
              theDestinationId = decodeNullableSerializableElement(theDescriptor, 20, String.serializer(), theDestinationId)
              masked1 = masked1 or 1048576
            }
            21 -> {
              // The element is nullable, so the cast goes to TicketType? and an explicit null
              // passes through.
              theTicketType = decodeNullableSerializableElement(theDescriptor, 21, childSerializers[21].value, theTicketType) as TicketType?
              masked1 = masked1 or 2097152
            }
            22 -> {
              thePricingInfo = decodeNullableSerializableElement(theDescriptor, 22, PricingInfoSerializer, thePricingInfo)
              masked1 = masked1 or 4194304
            }
            23 -> {
              theUniqueContent = decodeNullableSerializableElement(theDescriptor, 23, UniqueContentSerializer, theUniqueContent)
              masked1 = masked1 or 8388608
            }
            24 -> {
              theTravelerPickup = decodeNullableSerializableElement(theDescriptor, 24, childSerializers[24].value, theTravelerPickup) as TravelerPickup?
              masked1 = masked1 or 16777216
            }
            25 -> {
              thePrimaryBadge = decodeNullableSerializableElement(theDescriptor, 25, childSerializers[25].value, thePrimaryBadge) as PrimaryBadge?
              masked1 = masked1 or 33554432
            }
            26 -> {
              theProductFeatures = decodeSerializableElement(theDescriptor, 26, childSerializers[26].value, theProductFeatures) as List<*>
              masked1 = masked1 or 67108864
            }
            27 -> {
              theShortDescription = decodeSerializableElement(theDescriptor, 27, ShortDescriptionSerializer, theShortDescription)
              masked1 = masked1 or 134217728
            }
            28 -> {
              theFullDescription = decodeSerializableElement(theDescriptor, 28, FullDescriptionSerializer, theFullDescription)
              masked1 = masked1 or 268435456
            }
            29 -> {
              theAdditionalInformation = decodeNullableSerializableElement(theDescriptor, 29, AdditionalInformationSerializer, theAdditionalInformation)
              masked1 = masked1 or 536870912
            }
            30 -> {
              theLogisticsInfo = decodeNullableSerializableElement(theDescriptor, 30, LogisticsInfoSerializer, theLogisticsInfo)
              masked1 = masked1 or 1073741824
            }
            // Index 31 takes the last bit of masked1. Integer.MIN_VALUE equals 1 shl 31, the sign
            // bit, so masked1 becomes negative once shelves is seen.
            31 -> {
              theShelves = decodeNullableSerializableElement(theDescriptor, 31, childSerializers[31].value, theShelves) as List<*>?
              masked1 = masked1 or Integer.MIN_VALUE
            }
            // From index 32 on, the bit number in masked2 is the index minus 32. For example, 32
            // sets 1, 35 sets 8 and 38 sets 64.
            32 -> {
              // productStatus is decoded through the non-nullable path and cast to ProductStatus.
              // When the element is absent, this local stays null and bit 0 of masked2 stays
              // clear.
              theProductStatus = decodeSerializableElement(theDescriptor, 32, childSerializers[32].value, theProductStatus) as ProductStatus
              masked2 = masked2 or 1
            }
            33 -> {
              theIsEligibleForCart = decodeNullableSerializableElement(theDescriptor, 33, Boolean.serializer(), theIsEligibleForCart)
              masked2 = masked2 or 2
            }
            34 -> {
              theVouchersRedemptionLocations = decodeSerializableElement(theDescriptor, 34, VoucherRedemptionLocationsSerializer, theVouchersRedemptionLocations)
              masked2 = masked2 or 4
            }
            35 -> {
              theVelvizoAwardsDescription = decodeNullableSerializableElement(theDescriptor, 35, String.serializer(), theVelvizoAwardsDescription)
              masked2 = masked2 or 8
            }
            36 -> {
              theMerchandisingMetrics = decodeNullableSerializableElement(theDescriptor, 36, MerchandisingMetricsSerializer, theMerchandisingMetrics)
              masked2 = masked2 or 16
            }
            37 -> {
              // isSoldOut is read as a primitive Boolean. When it is absent, the local stays
              // false, which matches the default that serialize leaves out.
              theIsSoldOut = decodeBooleanElement(theDescriptor, 37)
              masked2 = masked2 or 32
            }
            38 -> {
              theFeaturedReviews = decodeNullableSerializableElement(theDescriptor, 38, childSerializers[38].value, theFeaturedReviews) as List<*>?
              masked2 = masked2 or 64
            }
            else -> throw UnknownFieldException(decodeElementIndex)
          }
        } else {
          // Closes the structure opened by beginStructure. This must happen before the method
          // returns.
          endStructure(theDescriptor)
          // seen1 and seen2 are passed along with the values, so PdpResponse receives exactly
          // which of the 39 elements the input contained.
          return PdpResponse(seen1 = masked1,
                             seen2 = masked2,
                             code = theCode,
                             title = theTitle,
                             description = theDescription,
                             likelyToSellOut = theLikelyToSellOut,
                             inclusions = theInclusions,
                             exclusions = theExclusions,
                             cancellationPolicyCategory = theCancellationPolicyCategory,
                             cancellationPolicyDescription = theCancellationPolicyDescription,
                             cancellationPolicyConditions = theCancellationPolicyConditions,
                             offeredLanguages = theOfferedLanguages,
                             tourGuideLanguageData = theTourGuideLanguageData,
                             faqs = theFaqs,
                             itinerary = theItinerary,
                             defaultPhoto = theDefaultPhoto,
                             userPhotos = theUserPhotos,
                             supplierInfo = theSupplierInfo,
                             supplierPhotos = theSupplierPhotos,
                             reviews = theReviews,
                             reviewSummary = theReviewSummary,
                             location = theLocation,
                             destinationId = theDestinationId,
                             ticketType = theTicketType,
                             pricingInfo = thePricingInfo,
                             uniqueContent = theUniqueContent,
                             travelerPickup = theTravelerPickup,
                             primaryBadge = thePrimaryBadge,
                             productFeatures = theProductFeatures,
                             shortDescription = theShortDescription,
                             fullDescription = theFullDescription,
                             additionalInformation = theAdditionalInformation,
                             logisticsInfo = theLogisticsInfo,
                             shelves = theShelves,
                             productStatus = theProductStatus,
                             isEligibleForCart = theIsEligibleForCart,
                             vouchersRedemptionLocations = theVouchersRedemptionLocations,
                             velvizoAwardsDescription = theVelvizoAwardsDescription,
                             merchandisingMetrics = theMerchandisingMetrics,
                             isSoldOut = theIsSoldOut,
                             featuredReviews = theFeaturedReviews)
        }
      }
      error("Unreachable")
    }
  }

  /**
   * Writes the elements in index order, 0 to 38, inside one structure. Each optional element is
   * guarded by shouldEncodeElementDefault(descriptor, index) or by a check that its value differs
   * from its default, so the format can choose whether defaults appear.
   */
  override fun serialize(encoder: Encoder, value: PdpResponse) {
    val theDescriptor: SerialDescriptor = descriptor
    // Every element write below targets this composite encoder. It is closed by endStructure at
    // the end of the block.
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(theDescriptor)
    // This is the same index-keyed array that childSerializers and deserialize use, so the list
    // and enum elements encode with the serializers that read them back.
    val childSerializers = PdpResponse.lazyDefaults
    compositeEncoder.run {
      // Required String elements are written with encodeStringElement, with no null check,
      // matching decodeStringElement on the reading side.
      encodeStringElement(theDescriptor, 0, value.code)
      encodeStringElement(theDescriptor, 1, value.title)
      encodeStringElement(theDescriptor, 2, value.description)
      encodeBooleanElement(theDescriptor, 3, value.likelyToSellOut)
      // inclusions is required, so it is written even when the list is empty.
      encodeSerializableElement(theDescriptor, 4, childSerializers[4].value, value.inclusions)
      encodeSerializableElement(theDescriptor, 5, childSerializers[5].value, value.exclusions)
      encodeStringElement(theDescriptor, 6, value.cancellationPolicyCategory)
      encodeStringElement(theDescriptor, 7, value.cancellationPolicyDescription)
      encodeSerializableElement(theDescriptor, 8, childSerializers[8].value, value.cancellationPolicyConditions)
      encodeSerializableElement(theDescriptor, 9, childSerializers[9].value, value.offeredLanguages)
      // tourGuideLanguageData is required but nullable, so it is written even when it holds null.
      encodeNullableSerializableElement(theDescriptor, 10, TourGuideLanguageDataSerializer, value.tourGuideLanguageData)
      encodeSerializableElement(theDescriptor, 11, childSerializers[11].value, value.faqs)
      // backingItinerary and descriptor0 only alias value.itinerary and theDescriptor. The same
      // pattern repeats for each optional element below, with descriptor1 to descriptor18.
      val backingItinerary = value.itinerary
      val descriptor0 = theDescriptor
      // For example, with itinerary null and a format that does not encode defaults, both checks
      // are false and element 12 is absent from the output. Decoding that output leaves
      // theItinerary null, which gives back the same value.
      if (shouldEncodeElementDefault(descriptor0, 12) || value.itinerary != null) {
        encodeNullableSerializableElement(theDescriptor, 12, ItinerarySerializer, backingItinerary)
      }
      // defaultPhoto, userPhotos and supplierPhotos are required and non-nullable, so each is
      // always written through its typed serializer.
      encodeSerializableElement(theDescriptor, 13, PhotoSerializer, value.defaultPhoto)
      encodeSerializableElement(theDescriptor, 14, MediaSerializer, value.userPhotos)
      val backingSupplierInfo = value.supplierInfo
      val descriptor1 = theDescriptor
      if (shouldEncodeElementDefault(descriptor1, 15) || value.supplierInfo != null) {
        encodeNullableSerializableElement(theDescriptor, 15, SupplierInformationSerializer, backingSupplierInfo)
      }
      encodeSerializableElement(theDescriptor, 16, MediaSerializer, value.supplierPhotos)
      encodeSerializableElement(theDescriptor, 17, childSerializers[17].value, value.reviews)
      val backingReviewSummary = value.reviewSummary
      val descriptor2 = theDescriptor
      if (shouldEncodeElementDefault(descriptor2, 18) || value.reviewSummary != null) {
        encodeNullableSerializableElement(theDescriptor, 18, ReviewSummarySerializer, backingReviewSummary)
      }
      val backingLocation = value.location
      val descriptor3 = theDescriptor
      if (shouldEncodeElementDefault(descriptor3, 19) || value.location != null) {
        encodeNullableSerializableElement(theDescriptor, 19, ProductLocationSerializer, backingLocation)
      }
      val backingDestinationId = value.destinationId
      val descriptor4 = theDescriptor
      if (shouldEncodeElementDefault(descriptor4, 20) || value.destinationId != null) {
        // A non-null destinationId is always written. A null one is written only when the format
        // requests defaults.
        encodeNullableSerializableElement(theDescriptor, 20, String.serializer(), backingDestinationId)
      }
      val backingTicketType = value.ticketType
      val descriptor5 = theDescriptor
      if (shouldEncodeElementDefault(descriptor5, 21) || value.ticketType != null) {
        // Slot 21 of childSerializers is wrapped in nullable in childSerializers, but here the raw
        // slot is passed with the nullable encode call, which writes null itself.
        encodeNullableSerializableElement(theDescriptor, 21, childSerializers[21].value, backingTicketType)
      }
      val backingPricingInfo = value.pricingInfo
      val descriptor6 = theDescriptor
      if (shouldEncodeElementDefault(descriptor6, 22) || value.pricingInfo != null) {
        encodeNullableSerializableElement(theDescriptor, 22, PricingInfoSerializer, backingPricingInfo)
      }
      val backingUniqueContent = value.uniqueContent
      val descriptor7 = theDescriptor
      if (shouldEncodeElementDefault(descriptor7, 23) || value.uniqueContent != null) {
        encodeNullableSerializableElement(theDescriptor, 23, UniqueContentSerializer, backingUniqueContent)
      }
      val backingTravelerPickup = value.travelerPickup
      val descriptor8 = theDescriptor
      if (shouldEncodeElementDefault(descriptor8, 24) || value.travelerPickup != null) {
        encodeNullableSerializableElement(theDescriptor, 24, childSerializers[24].value, backingTravelerPickup)
      }
      val backingPrimaryBadge = value.primaryBadge
      val descriptor9 = theDescriptor
      if (shouldEncodeElementDefault(descriptor9, 25) || value.primaryBadge != null) {
        encodeNullableSerializableElement(theDescriptor, 25, childSerializers[25].value, backingPrimaryBadge)
      }
      // productFeatures, shortDescription and fullDescription are required, so they are written
      // unconditionally between the optional groups.
      encodeSerializableElement(theDescriptor, 26, childSerializers[26].value, value.productFeatures)
      encodeSerializableElement(theDescriptor, 27, ShortDescriptionSerializer, value.shortDescription)
      encodeSerializableElement(theDescriptor, 28, FullDescriptionSerializer, value.fullDescription)
      val backingAdditionalInformation = value.additionalInformation
      val descriptor10 = theDescriptor
      if (shouldEncodeElementDefault(descriptor10, 29) || value.additionalInformation != null) {
        encodeNullableSerializableElement(theDescriptor, 29, AdditionalInformationSerializer, backingAdditionalInformation)
      }
      val backingLogisticsInfo = value.logisticsInfo
      val descriptor11 = theDescriptor
      if (shouldEncodeElementDefault(descriptor11, 30) || value.logisticsInfo != null) {
        encodeNullableSerializableElement(theDescriptor, 30, LogisticsInfoSerializer, backingLogisticsInfo)
      }
      val backingShelves = value.shelves
      val descriptor12 = theDescriptor
      if (shouldEncodeElementDefault(descriptor12, 31) || value.shelves != null) {
        // shelves is omitted when null. When it is decoded back, its local stays null and bit 31
        // of masked1 stays clear.
        encodeNullableSerializableElement(theDescriptor, 31, childSerializers[31].value, backingShelves)
      }
      val backingProductStatus = value.productStatus
      val descriptor13 = theDescriptor
      // The default here is ProductStatus.UNKNOWN, not null, so UNKNOWN is omitted unless defaults
      // are requested. Any other status is always written with the non-nullable encode.
      if (shouldEncodeElementDefault(descriptor13, 32) || value.productStatus != ProductStatus.UNKNOWN) {
        encodeSerializableElement(theDescriptor, 32, childSerializers[32].value, backingProductStatus)
      }
      val backingIsEligibleForCart = value.isEligibleForCart
      val descriptor14 = theDescriptor
      if (shouldEncodeElementDefault(descriptor14, 33) || value.isEligibleForCart != null) {
        // isEligibleForCart has three states: null, which is omitted by default, and true or
        // false, which are always written.
        encodeNullableSerializableElement(theDescriptor, 33, Boolean.serializer(), backingIsEligibleForCart)
      }
      // vouchersRedemptionLocations is required, so it is written unconditionally with its own
      // typed serializer.
      encodeSerializableElement(theDescriptor, 34, VoucherRedemptionLocationsSerializer, value.vouchersRedemptionLocations)
      val backingVelvizoAwardsDescription = value.velvizoAwardsDescription
      val descriptor15 = theDescriptor
      if (shouldEncodeElementDefault(descriptor15, 35) || value.velvizoAwardsDescription != null) {
        encodeNullableSerializableElement(theDescriptor, 35, String.serializer(), backingVelvizoAwardsDescription)
      }
      val backingMerchandisingMetrics = value.merchandisingMetrics
      val descriptor16 = theDescriptor
      if (shouldEncodeElementDefault(descriptor16, 36) || value.merchandisingMetrics != null) {
        encodeNullableSerializableElement(theDescriptor, 36, MerchandisingMetricsSerializer, backingMerchandisingMetrics)
      }
      val descriptor17 = theDescriptor
      // false is the default, so isSoldOut appears only when it is true or when the format
      // requests defaults. Decoding a missing isSoldOut yields false again.
      if (shouldEncodeElementDefault(descriptor17, 37) || value.isSoldOut) {
        encodeBooleanElement(theDescriptor, 37, value.isSoldOut)
      }
      val backingFeaturedReviews = value.featuredReviews
      val descriptor18 = theDescriptor
      // featuredReviews is the last element, and it follows the same null-means-default rule as
      // the other nullable optional elements.
      if (shouldEncodeElementDefault(descriptor18, 38) || value.featuredReviews != null) {
        encodeNullableSerializableElement(theDescriptor, 38, childSerializers[38].value, backingFeaturedReviews)
      }
      // This must come after the last element write. It closes the structure opened by
      // beginStructure at the start of serialize.
      endStructure(theDescriptor)
    }
  }
}
