/*
 * Holds one product's detail record as an immutable value: a required code, title, photos,
 * descriptions, itinerary, policy and status, plus nullable parts such as pricing, locations,
 * badge, pickup and supplier.
 */
package unnamed

/**
 * Equality and copy cover every field; the list fields are untyped, so callers must cast elements,
 * and a null list differs from an empty one.
 */
data class Product12(
    val productCode: String,
    val pricingInfo: PricingInfo6?,
    val defaultPhoto: DefaultPhoto8,
    val title: TextFieldData,
    val reviewSummary: ReviewSummary,
    val primaryLocation: PrimaryLocation4?,
    val cancellationPolicy: CancellationPolicy9,
    val itinerary: Itinerary7,
    val meetingPointInfo: MeetingPointInfo2?,
    val primaryDestination: PrimaryDestination4?,
    val voucherRedemptionLocations: List<Any?>,
    val supplierPhotos: SupplierPhotos,
    val description: ProductDescription,
    val inclusions: List<Any?>?,
    val exclusions: List<Any?>?,
    val offeredLanguages: List<Any?>?,
    val tourGuideLanguageInfo: TourGuideLanguageInfo?,
    val faq: List<Any?>?,
    val userPhotos: UserPhotos,
    val primaryBadge: PrimaryBadge?,
    val productFeatures: List<Any?>?,
    val shortDescription: ShortDescription2,
    val fullDescription: FullDescription,
    val velvizoExperienceAwards: ExperienceAward?,
    val additionalInformation: AdditionalInformation2?,
    val shelves: List<Any?>?,
    val status: ProductStatus,
    val likelyToSellOut: Boolean,
    val isEligibleForCart: Boolean?,
    val travelerPickup: TravelerPickup?,
    val supplier: Supplier?
)
