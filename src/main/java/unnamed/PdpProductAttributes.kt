/*
 * Immutable record of a product's detail-page attributes, exposed as ArticleAttributes. It covers
 * pricing, photos, reviews, location, itinerary, policies, descriptions, supplier and availability
 * flags.
 */
package unnamed

/**
 * Product code, title, photos, descriptions, itinerary, cancellation policy and status are
 * non-null. Many other parts are nullable. List fields are star-projected, so their element types
 * go unchecked. voucherRedemptionLocations is a non-null list, but inclusions, exclusions and faq
 * may be null, so callers must handle both null and empty.
 */
data class PdpProductAttributes(
    val productCode: String,
    val pricingInfo: PricingInfo5?,
    val defaultPhoto: DefaultPhoto13,
    val title: ProductTitle,
    val reviewSummary: ReviewSummary4?,
    val primaryLocation: PrimaryLocation3?,
    val primaryDestination: PrimaryDestination?,
    val voucherRedemptionLocations: List<*>,
    val likelyToSellOut: Boolean,
    val cancellationPolicy: CancellationPolicy14,
    val itinerary: Itinerary7,
    val experienceAwards: ExperienceAwards?,
    val meetingPointInfo: MeetingPointInfo?,
    val supplierPhotos: SupplierPhotos2,
    val description: Description3,
    val inclusions: List<*>?,
    val isEligibleForCart: Boolean?,
    val exclusions: List<*>?,
    val offeredLanguages: List<*>?,
    val tourGuideLanguageInfo: TourGuideLanguageInfo3?,
    val faq: List<*>?,
    val userPhotos: UserPhotos,
    val ticketType: TicketType2?,
    val uniqueContent: UniqueContent2?,
    val travelerPickup: TravelerPickup2?,
    val primaryBadge: PrimaryBadgeScalars?,
    val productFeatures: List<*>?,
    val shortDescription: ShortDescription4,
    val fullDescription: FullDescription2,
    val additionalInformation: AdditionalInformation4?,
    val shelves: List<*>?,
    val status: StatusScalars,
    val supplier: Supplier4?,
    val isSoldOut: Boolean,
    val contactInformation: ContactInformation3?,

    ) : ArticleAttributes
