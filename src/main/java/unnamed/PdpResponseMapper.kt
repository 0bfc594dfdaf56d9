package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformationItem
import com.velvizo.android.viatorql.dtos.pdp.FullDescription
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.pdp.ProductFeature
import com.velvizo.android.viatorql.dtos.pdp.ShortDescription
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType
import kotlinx.coroutines.flow.FlowCollector

/**
 * The pdpProduct query's answer (ProductReviewsData2) as the product page's PdpResponse, which the
 * page's cache (ProductDetailsProvider) and fetchPdpResponse read: PdpProductFetcher's ResultFlow
 * hands each response through it. A response without data ends the flow with its ApolloException.
 */
class PdpResponseMapper(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(((value as ApolloResponse<*>).dataOrThrow() as ProductReviewsData2).toPdpResponse())
    }
}

/**
 * Field to field from the query's fragments, through the mappers the other screens use (photos,
 * reviews, review summary, itinerary, inclusion price display, explore shelf products). What the
 * query does not select stays null: the location's display name, region and coordinates, the
 * meeting points' principal and end addresses. The supplier's phone is the product's contact
 * number, the one phone the query selects.
 */
fun ProductReviewsData2.toPdpResponse(): PdpResponse {
    val attributes = product.pdpProductAttributes
    return PdpResponse(
        code = attributes.productCode,
        title = attributes.title.text.orEmpty(),
        description = attributes.description.text.orEmpty(),
        likelyToSellOut = attributes.likelyToSellOut,
        inclusions = attributes.inclusions.orEmpty().filterIsInstance<Inclusion>()
            .map { it.productInclusionExclusionDetailAttributes.toPriceDisplay() },
        exclusions = attributes.exclusions.orEmpty().filterIsInstance<Inclusion>()
            .map { it.productInclusionExclusionDetailAttributes.toPriceDisplay() },
        cancellationPolicyCategory = attributes.cancellationPolicy.policyCategory,
        cancellationPolicyDescription = attributes.cancellationPolicy.policyDescription,
        cancellationPolicyConditions = attributes.cancellationPolicy.localizedConditions.orEmpty(),
        offeredLanguages = attributes.offeredLanguages.orEmpty().filterIsInstance<OfferedLanguage>()
            .map { PdpResponse.Language(it.code, it.localizedName) },
        tourGuideLanguageData = attributes.tourGuideLanguageInfo?.let { info ->
            info.description?.let { TourGuideLanguageData(it, info.languages.orEmpty()) }
        },
        faqs = attributes.faq.orEmpty().filterIsInstance<QuestionAnswer>().map {
            val faq = it.productFaqAttributes
            FrequentAskedQuestion(faq.answer.text.orEmpty(), faq.question.text.orEmpty(), faq.published)
        },
        // The multi-day tour comes first, as ItineraryMapper.map takes it.
        itinerary = attributes.itinerary.onProductMultiDayTourItinerary
            ?.let { ItineraryMapper.toItinerary(it.productMultiDayTourItineraryFragment) }
            ?: attributes.itinerary.onProductSingleDayTourItinerary
                ?.let { ItineraryMapper.toItinerary(it.productSingleDayTourItineraryFragment) },
        defaultPhoto = PhotoMapper.toPhoto(attributes.defaultPhoto.photoAttributes),
        userPhotos = PhotoMapper.toMedia(attributes.userPhotos.photosAttributes),
        supplierInfo = attributes.supplier?.supplierAttributes?.let { supplier ->
            SupplierInformation(
                name = supplier.name,
                address = supplier.contactAddress?.formatted,
                phone = attributes.contactInformation?.phone?.e164Formatted,
                email = supplier.contactEmail,
                registrationNumber = supplier.tradeRegistration?.registrationNumber,
                tradeRegisterName = supplier.tradeRegistration?.tradeRegisterName,
                disclaimers = supplier.dsaLegalNotice.orEmpty(),
            )
        },
        supplierPhotos = PhotoMapper.toMedia(attributes.supplierPhotos.photosAttributes),
        reviews = reviews.orEmpty().filterIsInstance<ReviewRecord>().map { ReviewMapper.map(it.reviewAttributes, null) },
        reviewSummary = attributes.reviewSummary?.reviewSummaryAttributes?.toReviewSummary(),
        location = attributes.primaryLocation?.let { ProductLocation(city = it.city, country = it.country) },
        destinationId = attributes.primaryDestination?.id,
        ticketType = attributes.ticketType?.toTicketType(),
        pricingInfo = attributes.pricingInfo?.pDPPricingInfoAttributes?.toPdpPricingInfo(),
        uniqueContent = attributes.uniqueContent?.uniqueContentAttributes?.let {
            UniqueContent(
                highlights = it.highlights.orEmpty().filterIsInstance<String>(),
                insiderTips = it.insiderTips?.text,
                longDescription = it.longDescription?.text,
                briefDescription = it.briefDescription?.text,
            )
        },
        // The query's pickup type (PickupType: airport, hotel, port, ...) names none of
        // TravelerPickup's values, so the page's pickup note is left out.
        travelerPickup = null,
        primaryBadge = attributes.primaryBadge?.let { badge -> ProductBadge.entries.firstOrNull { it.name == badge.name } },
        productFeatures = attributes.productFeatures.orEmpty().filterIsInstance<ProductFeature4>().map {
            val feature = it.productFeatureFragment
            ProductFeature(
                ProductFeatureType.entries.firstOrNull { type -> type.name == feature.featureType.rawValue } ?: ProductFeatureType.UNKNOWN,
                feature.featureText,
                feature.secondaryText,
            )
        },
        shortDescription = attributes.shortDescription.productShortDescriptionAttributes.let {
            ShortDescription(
                it.onProductDescription?.description.orEmpty(),
                it.onProductHighlights?.highlights.orEmpty().filterIsInstance<String>(),
            )
        },
        fullDescription = attributes.fullDescription.productFullDescriptionAttributes.let {
            FullDescription(
                it.longDescription.description,
                it.highlights?.highlights.orEmpty().filterNotNull(),
                it.insiderTips,
            )
        },
        additionalInformation = attributes.additionalInformation?.additionalInformationAttributes?.let { info ->
            AdditionalInformation(
                info.shortDescription,
                info.items.mapNotNull { item ->
                    val attributes = item.additionalInformationItemAttributes
                    val text = attributes.localisedText?.text ?: return@mapNotNull null
                    // AdditionalInformationItemType holds GENERAL alone: an item type it doesn't
                    // name reads as GENERAL. chosen: not shown in the code
                    val type = AdditionalInformationItemType.entries.firstOrNull { it.name == attributes.type?.rawValue }
                        ?: AdditionalInformationItemType.GENERAL
                    AdditionalInformationItem(type, text)
                },
            )
        },
        logisticsInfo = attributes.meetingPointInfo?.productMeetingPointInfoAttributes?.toLogisticsInfo(),
        shelves = attributes.shelves?.filterIsInstance<ExploreShelf2>()?.mapNotNull { it.toPdpShelf() },
        productStatus = ProductStatus.entries.firstOrNull { it.name == attributes.status.rawValue } ?: ProductStatus.UNKNOWN,
        isEligibleForCart = attributes.isEligibleForCart,
        // A redemption point is a coordinate: a location without latitude or longitude is left out.
        vouchersRedemptionLocations = VouchersRedemptionLocations(
            attributes.voucherRedemptionLocations.filterIsInstance<ContentLocationViewData>().mapNotNull { location ->
                val latitude = location.latitude ?: return@mapNotNull null
                val longitude = location.longitude ?: return@mapNotNull null
                VoucherRedemptionPointValue(location.displayName, Coordinate(latitude, longitude), location.readableFormat)
            }
        ),
        velvizoAwardsDescription = attributes.experienceAwards?.description,
        merchandisingMetrics = merchandisingMetrics?.let { MerchandisingMetrics(it.daysToBookingInAdvanceAvg) },
        isSoldOut = attributes.isSoldOut,
        featuredReviews = product.featuredReviews?.reviews?.filterIsInstance<ReviewRecord>()
            ?.map { ReviewMapper.map(it.reviewAttributes, null) },
    )
}

/** The PDPPricingInfoAttributes fragment, field to field, as PricingInfoMapper maps the shorter PricingInfoAttributes. */
fun PdpPricingInfoAttributes.toPdpPricingInfo(): PricingInfo = PricingInfo(
    fromPrice = MoneyMapper.fromPrice(fromPrice.priceAttributes),
    hasSpecialOffer = hasSpecialOffer,
    specialsDescription = specialsDescription?.text,
    amountSaved = amountSaved?.let { MoneyMapper.fromPrice(it.priceAttributes) },
    comparisonPrice = comparisonPrice?.let { MoneyMapper.fromPrice(it.priceAttributes) },
    pricingType = when (pricingType) {
        PricingTypeEnum.UNIT -> PricingType.UNIT
        PricingTypeEnum.TRAVELLER_BY_AGE_BAND -> PricingType.TRAVELLER_BY_AGE_BAND
        PricingTypeEnum.UNKNOWN__ -> PricingType.UNKNOWN
    },
    maxTravelersPerUnit = maxTravelersPerUnit,
    priceWithExtraCharges = fromPriceWithExtraCharges?.let { charges ->
        val it = charges.productPriceWithExtraChargesAttributes
        PriceWithExtraCharges(
            amount = Money(it.amount.moneyAttributes.amount, it.amount.moneyAttributes.currency.currencyCode),
            extraCharges = Money(it.extraCharges.moneyAttributes.amount, it.extraCharges.moneyAttributes.currency.currencyCode),
            amountPlusExtraCharges = Money(
                it.amountPlusExtraCharges.moneyAttributes.amount,
                it.amountPlusExtraCharges.moneyAttributes.currency.currencyCode,
            ),
            isVisible = it.visible,
            inDestinationFeesText = charges.inDestinationFeesText,
        )
    },
    comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges?.let { MoneyMapper.fromPrice(it.priceAttributes) },
    priceVariesByGroupSize = priceVariesByGroupSize,
    specialOfferEndDate = specialOfferEndDate,
)

/**
 * The meeting point info. The points' fragment reads start, end and start-end points alike (their
 * kind is not kept), so all of them are listed as start points and none as end points; a point
 * without a coordinate is left out. chosen: not shown in the code
 */
fun ProductMeetingPointInfoAttributes.toLogisticsInfo(): LogisticsInfo = LogisticsInfo(
    principalAddress = null,
    endAddress = null,
    startPoints = logisticsPoints.orEmpty().filterIsInstance<LogisticsPointAttributes>().mapNotNull { point ->
        val coordinate = point.locationCoordinate ?: return@mapNotNull null
        LogisticsPoint2(
            Coordinate(coordinate.latitude, coordinate.longitude),
            point.address?.readableFormat,
            point.locationInstructions,
            false,
        )
    },
    endPoints = null,
    pickupAvailable = pickupAvailable,
    pickupPointCount = pickupPointCount,
)

/** A shelf under the product: its products as the explore feed maps them, or its disclaimer. */
fun ExploreShelf2.toPdpShelf(): PdpShelf? =
    onExploreProductShelf?.exploreProductShelfAttributes?.let { shelf ->
        PdpShelf.ProductShelf(
            id,
            shelf.title,
            shelf.products.mapNotNull { it?.exploreProductAttributes?.toProduct() },
            shelf.showMore?.exploreShowMoreAttributes?.toExploreShowMore(),
        )
    } ?: onExploreDisclaimerShelf?.exploreDisclaimerShelfAttributes?.let { PdpShelf.DisclaimerShelf(id, it.disclaimerTarget?.toDisclaimerTarget()) }
