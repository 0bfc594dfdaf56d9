/*
 * Models the product detail response that kotlinx.serialization decodes through
 * PdpResponseSerializer; Language is the nested type for each offered language. The serializer
 * records which elements it read as bitmasks and passes them, with the decoded values, to the
 * seen-bit constructors. Those constructors throw for a missing required element and fill in
 * defaults for missing optional ones. The companion holds the table of lazily built child
 * serializers that the serializer looks up per element. equals, hashCode and toString are written
 * out by hand across all 39 properties, and the opt-in covers the internal serialization helpers
 * imported for the missing-field errors.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation
import com.velvizo.android.viatorql.dtos.pdp.FullDescription
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.pdp.ProductFeature
import com.velvizo.android.viatorql.dtos.pdp.ShortDescription
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.android.viatorql.dtos.shared.TravelerPickup
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwArrayMissingFieldException
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.ProductBadge as PrimaryBadge

/**
 * An element is required in input exactly when its property has no default. The nullable
 * tourGuideLanguageData has no default, so its key must be present even though its value may be
 * null; itinerary and the other defaulted properties may be omitted. A missing productStatus falls
 * back to UNKNOWN, a missing isSoldOut to false, and every other defaulted property to null. The
 * seen-bit constructor casts decoded lists without checking element types, so a wrong element type
 * would surface only where an element is used. Changing a property means updating that
 * constructor, equals, hashCode, toString and the companion table by hand.
 */
@Serializable(with = PdpResponseSerializer::class)
class PdpResponse(
  val code: String,
  val title: String,
  val description: String,
  val likelyToSellOut: Boolean,
  val inclusions: List<InclusionExclusionDetail>,
  val exclusions: List<InclusionExclusionDetail>,
  val cancellationPolicyCategory: String,
  val cancellationPolicyDescription: String,
  val cancellationPolicyConditions: List<String>,
  val offeredLanguages: List<Language>,
  val tourGuideLanguageData: TourGuideLanguageData?,
  val faqs: List<FrequentAskedQuestion>,
  val itinerary: Itinerary? = null,
  val defaultPhoto: Media.Photo,
  val userPhotos: Media,
  val supplierInfo: SupplierInformation? = null,
  val supplierPhotos: Media,
  val reviews: List<Review>,
  val reviewSummary: ReviewSummary? = null,
  val location: ProductLocation? = null,
  val destinationId: String? = null,
  val ticketType: TicketType? = null,
  val pricingInfo: PricingInfo? = null,
  val uniqueContent: UniqueContent? = null,
  val travelerPickup: TravelerPickup? = null,
  val primaryBadge: PrimaryBadge? = null,
  val productFeatures: List<ProductFeature>,
  val shortDescription: ShortDescription,
  val fullDescription: FullDescription,
  val additionalInformation: AdditionalInformation? = null,
  val logisticsInfo: LogisticsInfo? = null,
  val shelves: List<PdpShelf>? = null,
  val productStatus: ProductStatus = ProductStatus.UNKNOWN,
  val isEligibleForCart: Boolean? = null,
  val vouchersRedemptionLocations: VouchersRedemptionLocations,
  val velvizoAwardsDescription: String? = null,
  val merchandisingMetrics: MerchandisingMetrics? = null,
  val isSoldOut: Boolean = false,
  val featuredReviews: List<Review>? = null,
) {
    // Used by PdpResponseSerializer: bit i of seen1 and seen2 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, seen2: Int, code: String?, title: String?, description: String?, likelyToSellOut: Boolean?, inclusions: List<*>?, exclusions: List<*>?, cancellationPolicyCategory: String?, cancellationPolicyDescription: String?, cancellationPolicyConditions: List<*>?, offeredLanguages: List<*>?, tourGuideLanguageData: TourGuideLanguageData?, faqs: List<*>?, itinerary: Itinerary?, defaultPhoto: Media.Photo?, userPhotos: Media?, supplierInfo: SupplierInformation?, supplierPhotos: Media?, reviews: List<*>?, reviewSummary: ReviewSummary?, location: ProductLocation?, destinationId: String?, ticketType: TicketType?, pricingInfo: PricingInfo?, uniqueContent: UniqueContent?, travelerPickup: TravelerPickup?, primaryBadge: PrimaryBadge?, productFeatures: List<*>?, shortDescription: ShortDescription?, fullDescription: FullDescription?, additionalInformation: AdditionalInformation?, logisticsInfo: LogisticsInfo?, shelves: List<*>?, productStatus: ProductStatus?, isEligibleForCart: Boolean?, vouchersRedemptionLocations: VouchersRedemptionLocations?, velvizoAwardsDescription: String?, merchandisingMetrics: MerchandisingMetrics?, isSoldOut: Boolean?, featuredReviews: List<*>?) : this(
        code = kotlin.run { if (0x1c036fff != (seen1 and 0x1c036fff) || 0x4 != (seen2 and 0x4)) throwArrayMissingFieldException(intArrayOf(seen1, seen2), intArrayOf(0x1c036fff, 0x4), PdpResponseSerializer.descriptor); code!! },
        title = title!!,
        description = description!!,
        likelyToSellOut = likelyToSellOut!!,
        inclusions = inclusions as List<InclusionExclusionDetail>,
        exclusions = exclusions as List<InclusionExclusionDetail>,
        cancellationPolicyCategory = cancellationPolicyCategory!!,
        cancellationPolicyDescription = cancellationPolicyDescription!!,
        cancellationPolicyConditions = cancellationPolicyConditions as List<String>,
        offeredLanguages = offeredLanguages as List<Language>,
        tourGuideLanguageData = tourGuideLanguageData,
        faqs = faqs as List<FrequentAskedQuestion>,
        itinerary = if ((seen1 and 0x1000) == 0) null else itinerary,
        defaultPhoto = defaultPhoto!!,
        userPhotos = userPhotos!!,
        supplierInfo = if ((seen1 and 0x8000) == 0) null else supplierInfo,
        supplierPhotos = supplierPhotos!!,
        reviews = reviews as List<Review>,
        reviewSummary = if ((seen1 and 0x40000) == 0) null else reviewSummary,
        location = if ((seen1 and 0x80000) == 0) null else location,
        destinationId = if ((seen1 and 0x100000) == 0) null else destinationId,
        ticketType = if ((seen1 and 0x200000) == 0) null else ticketType,
        pricingInfo = if ((seen1 and 0x400000) == 0) null else pricingInfo,
        uniqueContent = if ((seen1 and 0x800000) == 0) null else uniqueContent,
        travelerPickup = if ((seen1 and 0x1000000) == 0) null else travelerPickup,
        primaryBadge = if ((seen1 and 0x2000000) == 0) null else primaryBadge,
        productFeatures = productFeatures as List<ProductFeature>,
        shortDescription = shortDescription!!,
        fullDescription = fullDescription!!,
        additionalInformation = if ((seen1 and 0x20000000) == 0) null else additionalInformation,
        logisticsInfo = if ((seen1 and 0x40000000) == 0) null else logisticsInfo,
        shelves = if ((seen1 and -2147483648) == 0) null else shelves as List<PdpShelf>?,
        productStatus = if ((seen2 and 1) == 0) ProductStatus.UNKNOWN else productStatus!!,
        isEligibleForCart = if ((seen2 and 2) == 0) null else isEligibleForCart,
        vouchersRedemptionLocations = vouchersRedemptionLocations!!,
        velvizoAwardsDescription = if ((seen2 and 8) == 0) null else velvizoAwardsDescription,
        merchandisingMetrics = if ((seen2 and 0x10) == 0) null else merchandisingMetrics,
        isSoldOut = if ((seen2 and 0x20) == 0) false else isSoldOut!!,
        featuredReviews = if ((seen2 and 0x40) == 0) null else featuredReviews as List<Review>?,
    )

  // Structural equality over all 39 properties in declaration order. Lists, Media values and
  // nested objects compare through their own equals, and nullable properties count as equal when
  // both are null.
  override fun equals(other: Any?): Boolean {
    // Identity short-circuits the comparison of all 39 properties when the same instance is
    // passed.
    if (this === other) return true
    // Kotlin classes are final unless marked open, so this admits only PdpResponse instances; null
    // fails it.
    if (other !is PdpResponse) return false
    // && stops at the first property that differs, so a mismatch in code, title or description
    // skips comparing the large lists further on.
    return code == other.code && title == other.title && description == other.description && likelyToSellOut == other.likelyToSellOut && inclusions == other.inclusions && exclusions == other.exclusions && cancellationPolicyCategory == other.cancellationPolicyCategory && cancellationPolicyDescription == other.cancellationPolicyDescription && cancellationPolicyConditions == other.cancellationPolicyConditions && offeredLanguages == other.offeredLanguages && tourGuideLanguageData == other.tourGuideLanguageData && faqs == other.faqs && itinerary == other.itinerary && defaultPhoto == other.defaultPhoto && userPhotos == other.userPhotos && supplierInfo == other.supplierInfo && supplierPhotos == other.supplierPhotos && reviews == other.reviews && reviewSummary == other.reviewSummary && location == other.location && destinationId == other.destinationId && ticketType == other.ticketType && pricingInfo == other.pricingInfo && uniqueContent == other.uniqueContent && travelerPickup == other.travelerPickup && primaryBadge == other.primaryBadge && productFeatures == other.productFeatures && shortDescription == other.shortDescription && fullDescription == other.fullDescription && additionalInformation == other.additionalInformation && logisticsInfo == other.logisticsInfo && shelves == other.shelves && productStatus == other.productStatus && isEligibleForCart == other.isEligibleForCart && vouchersRedemptionLocations == other.vouchersRedemptionLocations && velvizoAwardsDescription == other.velvizoAwardsDescription && merchandisingMetrics == other.merchandisingMetrics && isSoldOut == other.isSoldOut && featuredReviews == other.featuredReviews
  }

  // Folds every property's hash with the multiplier 31, in the order equals compares them, so
  // equal instances hash alike. For example, with only two properties whose hashes were 1 and 2,
  // the result would be 31 * 1 + 2 = 33. Int overflow simply wraps.
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + description.hashCode()
    // Boolean hashes come from java.lang.Boolean: 1231 for true and 1237 for false.
    result = 31 * result + likelyToSellOut.hashCode()
    result = 31 * result + inclusions.hashCode()
    result = 31 * result + exclusions.hashCode()
    result = 31 * result + cancellationPolicyCategory.hashCode()
    result = 31 * result + cancellationPolicyDescription.hashCode()
    result = 31 * result + cancellationPolicyConditions.hashCode()
    result = 31 * result + offeredLanguages.hashCode()
    // A null property adds 0, so null and a value that hashes to 0 give the same hash; equals
    // still tells them apart.
    result = 31 * result + (tourGuideLanguageData?.hashCode() ?: 0)
    result = 31 * result + faqs.hashCode()
    result = 31 * result + (itinerary?.hashCode() ?: 0)
    result = 31 * result + defaultPhoto.hashCode()
    // userPhotos and supplierPhotos are whole Media values rather than single photos, and hash
    // through Media's own hashCode.
    result = 31 * result + userPhotos.hashCode()
    result = 31 * result + (supplierInfo?.hashCode() ?: 0)
    result = 31 * result + supplierPhotos.hashCode()
    // A list's hash combines every element, so the time for this call grows with the size of
    // reviews.
    result = 31 * result + reviews.hashCode()
    result = 31 * result + (reviewSummary?.hashCode() ?: 0)
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + (destinationId?.hashCode() ?: 0)
    result = 31 * result + (ticketType?.hashCode() ?: 0)
    result = 31 * result + (pricingInfo?.hashCode() ?: 0)
    result = 31 * result + (uniqueContent?.hashCode() ?: 0)
    result = 31 * result + (travelerPickup?.hashCode() ?: 0)
    result = 31 * result + (primaryBadge?.hashCode() ?: 0)
    result = 31 * result + productFeatures.hashCode()
    result = 31 * result + shortDescription.hashCode()
    result = 31 * result + fullDescription.hashCode()
    result = 31 * result + (additionalInformation?.hashCode() ?: 0)
    result = 31 * result + (logisticsInfo?.hashCode() ?: 0)
    // shelves is null when its key was absent, while an empty list hashes to 1, so absent and
    // empty shelves hash differently.
    result = 31 * result + (shelves?.hashCode() ?: 0)
    // productStatus is non-null and defaults to UNKNOWN, so unlike its neighbours it needs no null
    // fallback.
    result = 31 * result + productStatus.hashCode()
    result = 31 * result + (isEligibleForCart?.hashCode() ?: 0)
    result = 31 * result + vouchersRedemptionLocations.hashCode()
    result = 31 * result + (velvizoAwardsDescription?.hashCode() ?: 0)
    result = 31 * result + (merchandisingMetrics?.hashCode() ?: 0)
    result = 31 * result + isSoldOut.hashCode()
    // featuredReviews is the last property; a new property must be folded in here as well as in
    // equals and toString.
    result = 31 * result + (featuredReviews?.hashCode() ?: 0)
    return result
  }

  // Prints every property, including whole lists such as reviews and faqs, so the text can grow
  // large.
  override fun toString(): String = "PdpResponse(code=$code, title=$title, description=$description, likelyToSellOut=$likelyToSellOut, inclusions=$inclusions, exclusions=$exclusions, cancellationPolicyCategory=$cancellationPolicyCategory, cancellationPolicyDescription=$cancellationPolicyDescription, cancellationPolicyConditions=$cancellationPolicyConditions, offeredLanguages=$offeredLanguages, tourGuideLanguageData=$tourGuideLanguageData, faqs=$faqs, itinerary=$itinerary, defaultPhoto=$defaultPhoto, userPhotos=$userPhotos, supplierInfo=$supplierInfo, supplierPhotos=$supplierPhotos, reviews=$reviews, reviewSummary=$reviewSummary, location=$location, destinationId=$destinationId, ticketType=$ticketType, pricingInfo=$pricingInfo, uniqueContent=$uniqueContent, travelerPickup=$travelerPickup, primaryBadge=$primaryBadge, productFeatures=$productFeatures, shortDescription=$shortDescription, fullDescription=$fullDescription, additionalInformation=$additionalInformation, logisticsInfo=$logisticsInfo, shelves=$shelves, productStatus=$productStatus, isEligibleForCart=$isEligibleForCart, vouchersRedemptionLocations=$vouchersRedemptionLocations, velvizoAwardsDescription=$velvizoAwardsDescription, merchandisingMetrics=$merchandisingMetrics, isSoldOut=$isSoldOut, featuredReviews=$featuredReviews)"

  // childSerializers has 39 slots, one per property. The 13 non-null slots sit at the nine
  // list-typed properties and at ticketType, travelerPickup, primaryBadge and productStatus; the
  // rest are null. PUBLICATION mode lets racing threads each run a factory and keeps the first
  // value published, so a factory may run more than once. lazyDefaults casts the array without
  // checking its elements, so a null slot still comes out as null through the non-null type.
  companion object {
    // Lazily created serializers, one slot per property in declaration order
    @JvmField
    val childSerializers: Array<Lazy<*>?> = arrayOf<Lazy<*>?>(null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(14)), lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(21)), null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(22)), lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(23)), null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(24)), null, null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(25)), null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(26)), null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(15)), lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(16)), lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(17)), null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(18)), lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(19)), null, null, null, null, null, lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializerFactory(20)))

    // The same table as PdpResponseSerializer reads it: each slot it reads is set above.
    @Suppress("UNCHECKED_CAST")
    val lazyDefaults: Array<Lazy<KSerializer<Any>>>
      get() = childSerializers as Array<Lazy<KSerializer<Any>>>
  }

  /** An offered language of the product (offeredLanguages), read and written by LanguageSerializer. */
  @Serializable(with = LanguageSerializer::class)
  data class Language(val code: String, val name: String) {
    // Used by LanguageSerializer: bit 0 marks code as read and bit 1 name; both are required.
    constructor(seen1: Int, code: String?, name: String?) : this(
      code = kotlin.run { if (0x3 != (seen1 and 0x3)) throwMissingFieldException(seen1, 0x3, LanguageSerializer.descriptor); code!! },
      name = name!!,
    )
  }

}
