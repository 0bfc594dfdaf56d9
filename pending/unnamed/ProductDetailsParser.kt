package unnamed

/**
 * Reads a product details object from a JSON response into PdpProductAttributes. Keys may arrive
 * in any order.
 */
abstract class ProductDetailsParser : ResponseAdapter<PdpProductAttributes> {
    companion object {
        /**
         * selectName returns a position in this list, and the branches of readAttributes are
         * numbered by that position. Inserting or reordering names means renumbering those
         * branches. Index 11 fills experienceAwards.
         */
        @JvmField
        val FIELD_NAMES: List<kotlin.String> = listOf(
            "productCode", "pricingInfo", "defaultPhoto", "title", "reviewSummary", "primaryLocation", "primaryDestination", "voucherRedemptionLocations",
            "likelyToSellOut", "cancellationPolicy", "itinerary", "velvizoExperienceAwards", "meetingPointInfo", "supplierPhotos", "description",
            "inclusions", "isEligibleForCart", "exclusions", "offeredLanguages", "tourGuideLanguageInfo", "faq", "userPhotos", "ticketType",
            "uniqueContent", "travelerPickup", "primaryBadge", "productFeatures", "shortDescription", "fullDescription", "additionalInformation",
            "shelves", "status", "supplier", "isSoldOut", "contactInformation"
        )

        @JvmStatic
        fun readAttributes(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PdpProductAttributes {
            // Each field starts as null, so the checks at the end can tell a key that never
            // arrived from one that was read.
            var productCode: String? = null
            var pricingInfo: PricingInfo5? = null
            var defaultPhoto: DefaultPhoto13? = null
            var title: ProductTitle? = null
            var reviewSummary: ReviewSummary4? = null
            var primaryLocation: PrimaryLocation3? = null
            var primaryDestination: PrimaryDestination? = null
            var voucherRedemptionLocations: List<ContentLocationViewData>? = null
            var likelyToSellOut: Boolean? = null
            var cancellationPolicy: CancellationPolicy14? = null
            var itinerary: Itinerary2? = null
            var experienceAwards: ExperienceAwards? = null
            var meetingPointInfo: MeetingPointInfo? = null
            var supplierPhotos: SupplierPhotos2? = null
            var description: Description3? = null
            var inclusions: List<Inclusion?>? = null
            var isEligibleForCart: Boolean? = null
            var exclusions: List<kotlin.String>? = null
            var offeredLanguages: List<CommonDto.CodeLocalizedNameDTO>? = null
            var tourGuideLanguageInfo: TourGuideLanguageInfo3? = null
            var faq: List<QuestionAnswer?>? = null
            var userPhotos: UserPhotos? = null
            var ticketType: TicketType2? = null
            var uniqueContent: UniqueContent2? = null
            var travelerPickup: TravelerPickup2? = null
            var primaryBadge: AdditionalInformation3? = null
            var productFeatures: List<Shelf?>? = null
            var shortDescription: ShortDescription4? = null
            var fullDescription: FullDescription2? = null
            var additionalInformation: AdditionalInformation4? = null
            var shelves: List<ExploreShelf2?>? = null
            var status: ProductStatus2? = null
            var supplier: Supplier4? = null
            var isSoldOut: Boolean? = null
            var contactInformation: ContactInformation3? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // An explicit null productCode becomes an empty string and passes the required
                    // check. Only an absent key fails it.
                    0 -> productCode = ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") ?: ""
                    // Fields wrapped in nullable, and those with a nullable boolean adapter, are
                    // optional and may stay null. Fields read with a bare obj, list or boolean
                    // adapter are checked as required at the end.
                    1 -> pricingInfo = CommonAdapters.nullable(CommonAdapters.obj(PdpPricingInfoAdapter, true)).read(reader, customScalarAdapters)
                    2 -> defaultPhoto = CommonAdapters.obj(PdpDefaultPhotoAdapter, true).read(reader, customScalarAdapters)
                    3 -> title = CommonAdapters.obj(PdpTitleAdapter, false).read(reader, customScalarAdapters)
                    4 -> reviewSummary = CommonAdapters.nullable(CommonAdapters.obj(PdpReviewSummaryAdapter, true)).read(reader, customScalarAdapters)
                    5 -> primaryLocation = CommonAdapters.nullable(CommonAdapters.obj(PdpPrimaryLocationAdapter, false)).read(reader, customScalarAdapters)
                    6 -> primaryDestination = CommonAdapters.nullable(CommonAdapters.obj(PdpPrimaryDestinationAdapter, false)).read(reader, customScalarAdapters)
                    7 -> voucherRedemptionLocations = CommonAdapters.list(CommonAdapters.obj(PdpVoucherRedemptionLocationAdapter, false)).read(reader, customScalarAdapters)
                    8 -> likelyToSellOut = CommonAdapters.BOOLEAN_ADAPTER.read(reader, customScalarAdapters)
                    9 -> cancellationPolicy = CommonAdapters.obj(PdpCancellationPolicyAdapter, false).read(reader, customScalarAdapters)
                    10 -> itinerary = CommonAdapters.obj(PdpItineraryAdapter, true).read(reader, customScalarAdapters)
                    11 -> experienceAwards = CommonAdapters.nullable(CommonAdapters.obj(PdpExperienceAwardsAdapter, true)).read(reader, customScalarAdapters)
                    12 -> meetingPointInfo = CommonAdapters.nullable(CommonAdapters.obj(PdpMeetingPointInfoAdapter, true)).read(reader, customScalarAdapters)
                    13 -> supplierPhotos = CommonAdapters.obj(PdpSupplierPhotosAdapter, true).read(reader, customScalarAdapters)
                    14 -> description = CommonAdapters.obj(PdpDescriptionAdapter, false).read(reader, customScalarAdapters)
                    15 -> inclusions = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(PdpInclusionAdapter, true))).read(reader, customScalarAdapters)
                    16 -> isEligibleForCart = CommonAdapters.BOOLEAN_TYPE_NULLABLE_ADAPTER.read(reader, customScalarAdapters)
                    17 -> exclusions = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(PdpExclusionAdapter, true))).read(reader, customScalarAdapters)
                    18 -> offeredLanguages = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(PdpOfferedLanguageAdapter, false))).read(reader, customScalarAdapters)
                    19 -> tourGuideLanguageInfo = CommonAdapters.nullable(CommonAdapters.obj(PdpTourGuideLanguageInfoAdapter, false)).read(reader, customScalarAdapters)
                    20 -> faq = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(PdpFaqAdapter, true))).read(reader, customScalarAdapters)
                    21 -> userPhotos = CommonAdapters.obj(PdpUserPhotosAdapter, true).read(reader, customScalarAdapters)
                    22 -> ticketType = CommonAdapters.nullable(PdpProductHelper.TICKET_TYPE_ADAPTER).read(reader, customScalarAdapters)
                    23 -> uniqueContent = CommonAdapters.nullable(CommonAdapters.obj(PdpUniqueContentAdapter, true)).read(reader, customScalarAdapters)
                    24 -> travelerPickup = CommonAdapters.nullable(CommonAdapters.obj(PdpTravelerPickupAdapter, false)).read(reader, customScalarAdapters)
                    25 -> primaryBadge = CommonAdapters.nullable(PdpBadgeHelper.PRIMARY_BADGE_ADAPTER).read(reader, customScalarAdapters)
                    26 -> productFeatures = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(PdpProductFeatureAdapter, true))).read(reader, customScalarAdapters)
                    27 -> shortDescription = CommonAdapters.obj(PdpShortDescriptionAdapter, true).read(reader, customScalarAdapters)
                    28 -> fullDescription = CommonAdapters.obj(PdpFullDescriptionAdapter, true).read(reader, customScalarAdapters)
                    29 -> additionalInformation = CommonAdapters.nullable(CommonAdapters.obj(PdpAdditionalInformationAdapter, true)).read(reader, customScalarAdapters)
                    30 -> shelves = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(PdpShelfAdapter, true))).read(reader, customScalarAdapters)
                    31 -> {
                        // Unknown raw values map to UNKNOWN__
                        val rawValue = ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // A value that matches no entry falls back to UNKNOWN__. So status is
                        // never null once the key has been read, and its required check fails only
                        // when the key is absent.
                        status = ProductStatus2.entries.find { it.rawValue == rawValue } ?: ProductStatus2.UNKNOWN__
                    }
                    32 -> supplier = CommonAdapters.nullable(CommonAdapters.obj(PdpSupplierAdapter, true)).read(reader, customScalarAdapters)
                    33 -> isSoldOut = CommonAdapters.BOOLEAN_ADAPTER.read(reader, customScalarAdapters)
                    34 -> contactInformation = CommonAdapters.nullable(CommonAdapters.obj(PdpContactInformationAdapter, false)).read(reader, customScalarAdapters)
                    else -> if (productCode == null) {
                        ReaderErrors.missingField(reader, "productCode")
                    } else if (defaultPhoto == null) {
                        ReaderErrors.missingField(reader, "defaultPhoto")
                    } else if (title == null) {
                        ReaderErrors.missingField(reader, "title")
                    } else if (voucherRedemptionLocations == null) {
                        ReaderErrors.missingField(reader, "voucherRedemptionLocations")
                    } else if (likelyToSellOut == null) {
                        ReaderErrors.missingField(reader, "likelyToSellOut")
                    } else if (cancellationPolicy == null) {
                        ReaderErrors.missingField(reader, "cancellationPolicy")
                    } else if (itinerary == null) {
                        ReaderErrors.missingField(reader, "itinerary")
                    } else if (supplierPhotos == null) {
                        ReaderErrors.missingField(reader, "supplierPhotos")
                    } else if (description == null) {
                        ReaderErrors.missingField(reader, "description")
                    } else if (userPhotos == null) {
                        ReaderErrors.missingField(reader, "userPhotos")
                    } else if (shortDescription == null) {
                        ReaderErrors.missingField(reader, "shortDescription")
                    } else if (fullDescription == null) {
                        ReaderErrors.missingField(reader, "fullDescription")
                    } else if (status == null) {
                        ReaderErrors.missingField(reader, "status")
                    } else {
                        // isSoldOut is the last required check. Passing it means every required
                        // local is non-null for the constructor below.
                        if (isSoldOut == null) {
                            ReaderErrors.missingField(reader, "isSoldOut")
                        } else {
                            // experienceAwards is passed by position among named arguments. It
                            // only lands correctly while it stays the twelfth constructor
                            // parameter.
                            return PdpProductAttributes(
                                productCode = productCode,
                                pricingInfo = pricingInfo,
                                defaultPhoto = defaultPhoto,
                                title = title,
                                reviewSummary = reviewSummary,
                                primaryLocation = primaryLocation,
                                primaryDestination = primaryDestination,
                                voucherRedemptionLocations = voucherRedemptionLocations,
                                likelyToSellOut = likelyToSellOut,
                                cancellationPolicy = cancellationPolicy,
                                itinerary = itinerary,
                                experienceAwards,
                                meetingPointInfo = meetingPointInfo,
                                supplierPhotos = supplierPhotos,
                                description = description,
                                inclusions = inclusions,
                                isEligibleForCart = isEligibleForCart,
                                exclusions = exclusions,
                                offeredLanguages = offeredLanguages,
                                tourGuideLanguageInfo = tourGuideLanguageInfo,
                                faq = faq,
                                userPhotos = userPhotos,
                                ticketType = ticketType,
                                uniqueContent = uniqueContent,
                                travelerPickup = travelerPickup,
                                primaryBadge = primaryBadge,
                                productFeatures = productFeatures,
                                shortDescription = shortDescription,
                                fullDescription = fullDescription,
                                additionalInformation = additionalInformation,
                                shelves = shelves,
                                status = status,
                                supplier = supplier,
                                isSoldOut = isSoldOut,
                                contactInformation = contactInformation
                            )
                        }
                    }
                }
            }
        }
    }
}
