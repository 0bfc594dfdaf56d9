/*
 * Turns one product page's data into the ordered list of section models for its page, plus the
 * mappers those sections use. buildSections walks the page top to bottom inside a buildList and
 * adds each section only when its data and flags allow it. The returned list's order is therefore
 * the order of the add calls. It hands price rows to toPriceItem, operator notes to
 * getAdditionalDetails and the meeting point section to buildMeetingpointInfo, which picks one of
 * five layouts and titles it with meetingPointTitle. Nothing is kept between calls: every section
 * is rebuilt from the arguments each time.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.velvizo.android.braze.ui.toContentRows
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapItem
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformationItem
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.TravelerPickup
import com.velvizo.mobile.android.R

import java.time.ZoneId
import java.util.ArrayList

/**
 * Callbacks are only captured into the section models and are not invoked while building. Sections
 * with no guard are always added, even when their lists are empty: features, overview, inclusions,
 * redemption points and cancellation policy. The ratings section needs an average of at least five
 * days booked in advance and floors it, so 7.8 becomes 7. Reviewers whose username is in
 * blockedReviewers are removed from both the featured and the regular reviews.
 */
fun buildSections(
    productPage: ProductPageData,
    helpCenterUrl: String,
    brazeData: ContentCardData,
    onBrazeCardClick: (com.velvizo.android.braze.ui.ContentCardAction) -> Unit,
    contactCsResponse: ContactCsResponse?,
    blockedReviewers: List<String>,
    onFullItineraryClick: () -> Unit,
    onSeeAllLanguagesClick: (TourGuideLanguageData) -> Unit,
    onReviewItemClick: (com.velvizo.android.reviews.domain.data.Review) -> Unit,
    onReviewImageClick: (Any?) -> Unit,
    onViewAllFaqsClick: () -> Unit,
    showTopContentCards: Boolean,
    onGoogleTranslatedTooltipClick: () -> Unit,
    isUserLoggedIn: Boolean,
    hasVelvizoIntelligenceCapability: Boolean,
    showFeaturedReviews: Boolean,
    showReviewBreakdown: Boolean,
    onFeaturedReviewItemClick: (Int) -> Unit,
    onFeaturedReviewImpression: (List<Review>) -> Unit,
    onWhyAmISeeingTheseClick: () -> Unit,
    onAskVelvizoIntelligenceClick: () -> Unit,
    showAskVelvizoAsBottomSheet: Boolean,
    conversationStarters: List<NimbusStarterMessage>,
    onConversationStarterClicked: (Int) -> Unit,
    // A review's report link (the reviews section's cards; the featured reviews offer none).
    onReportReviewClick: ((com.velvizo.android.reviews.domain.data.Review) -> Unit)? = null,
): List<Any> {
    // Features are keyed by highlight type, so if two features map to the same type only the later
    // one is kept. CHECKING_AVAILABILITY features are removed before that keying.
    return buildList {
        // Top Content Card
        PdpBrazeDataTop(
            brazeData = brazeData.toContentRows(
                onContentCardClick = { onBrazeCardClick(it) },
                placement = Placement.TOP,
                showTopContentCards = hasVelvizoIntelligenceCapability,
            ),
        ).takeIf { it.brazeData.isNotEmpty() }?.let(::add)

        // 1. User Ratings
        productPage.merchandisingMetrics
            ?.averageDaysToBookingInAdvance
            ?.toDouble()
            ?.takeIf { it >= 5 }
            ?.let { days ->
                PdpUserRatings(
                    daysInAdvance = Math.floor(days).toInt(),
                )
                    .let(::add)
            }

        // 2. Velvizo Features
        productPage.productFeatures
            .filter { it.featureType != ProductFeatureType.CHECKING_AVAILABILITY }
            .associate { feature ->
                feature.featureType.toHighlightType() to ProductFeatureData(
                    featureText = feature.featureText,
                    secondaryText = feature.secondaryText?.let { AnnotatedString(it) },
                )
            }
            .let { featuresMap ->
                PdpFeatures(
                    productFeatures = featuresMap,
                    tourGuideLanguageData = productPage.tourGuideLanguageData?.let { languageData ->
                        PdpTourGuideLanguageData(
                            languages = languageData.languages,
                            onSeeAllLanguagesCtaClick = { onSeeAllLanguagesClick(languageData) },
                        )
                    },
                )
            }.let(::add)

        // 3. Featured Reviews
        productPage.featuredReviews
            .takeIf { showFeaturedReviews && !it.isNullOrEmpty() }
            ?.let { reviews ->
                val reviewItems = reviews.map(ReviewMapper::toReview)
                    .filter { it.username !in blockedReviewers }
                    .mapIndexed { index, review ->
                        ReviewItems.toReviewItem(
                            review = review,
                            index = index,
                            onGoogleTranslatedTooltipClick = onGoogleTranslatedTooltipClick,
                            onReviewImageClick = onReviewImageClick,
                            onReportReviewClick = null,
                            onReviewClick = { onFeaturedReviewItemClick(index) },
                            isFeatured = true,
                        )
                    }

                // Indexes are assigned after blocked reviewers are filtered out, so the index
                // passed to onFeaturedReviewItemClick is the position in the filtered list. With
                // three reviews and the second one blocked, the third reports index 1. The
                // emptiness check ran on the unfiltered list, so the section is still added with
                // no items when every reviewer is blocked. Featured cards get no report link.
                PdpFeaturedReviewsData(
                    reviewListCardData = ArrayList(reviewItems),
                    onImpression = onFeaturedReviewImpression,
                    onWhyAmISeeingTheseClick = onWhyAmISeeingTheseClick,
                )
            }?.let(::add)

        // 3a. Velvizo Intelligence - Ask a Question Section
        AskVelvizoSection(
            title = UiText.StringResource(R.string.velvizo_aiassistant_pdp_title),
            buttonText = UiText.StringResource(R.string.velvizo_aiassistant_pdp_button_ask_a_question),
            conversationStarters = conversationStarters.map {
                // Conversation starters are shown as raw text, not string resources. The whole
                // section is added only when showAskVelvizoAsBottomSheet is true.
                UiText.DynamicString(it.text)
            },
            onAskQuestionClick = onAskVelvizoIntelligenceClick,
            onConversationStarterClick = onConversationStarterClicked,
        ).takeIf { showAskVelvizoAsBottomSheet }
            ?.let(::add)

        // 4. Overview
        add(
            PdpOverviewDescription(
                shortDescription = productPage.shortDescription.description,
                fullDescription = productPage.fullDescription.description,
                insiderTips = productPage.fullDescription.insiderTips,
                highlights = productPage.fullDescription.highlights,
            ),
        )

        // 5. What's Included/Excluded
        add(
            PdpInclusionsData(
                inclusions = productPage.inclusions.map { it.toPriceItem() },
                exclusions = productPage.exclusions.map { it.toPriceItem() },
                operatorNotes = getAdditionalDetails(productPage.additionalInformation),
                tourOperatorTitle = productPage.supplierInfo?.name?.takeIf { !isUserLoggedIn },
                shortDescription = productPage.additionalInformation?.shortDescription,
            ),
        )

        // This is null when there is no logistics info or no layout fits, and then no meeting
        // point section is added.
        val meetingpointInfo = buildMeetingpointInfo(
            logisticsInfo = productPage.logisticsInfo,
            travelerPickup = productPage.travelerPickup,
        )

        meetingpointInfo?.let {
            add(it)
        }

        // 6. Itinerary
        productPage.itinerary?.let { itinerary ->
            val multiDayTour = itinerary.itineraryMultiDayTour
            // getOrNull keeps an empty days list from throwing: it yields null and sends the tour
            // to the single-day branch.
            val firstDay = itinerary.itineraryMultiDayTour?.days?.getOrNull(0)
            val singleDayTour = itinerary.itinerarySingleDayTour

            // A multi-day itinerary with at least one day wins over single-day data. Only its
            // first day is built, with its start point and without its end point. When neither
            // kind is present, an empty ItineraryDayData is still added.
            val section = if (firstDay != null && multiDayTour != null) {
                buildDayItem(
                    endPoint = multiDayTour.endPoint,
                    day = firstDay,
                    hasEndPoint = false,
                    hasStartPoint = true,
                    startPoint = multiDayTour.startPoint,
                )
            } else if (singleDayTour != null) {
                ItineraryDayData(
                    dayTourItinerary = toTourItems(singleDayTour),
                )
            } else {
                ItineraryDayData()
            }

            // The day count comes only from the multi-day data and falls back to 0 when there is
            // none. It is read even when that data had no days and the single-day branch was
            // taken.
            PdpItineraryData(
                firstDayItineraryData = section,
                itineraryTotalDayCount = itinerary.itineraryMultiDayTour?.numberOfDays ?: 0,
                onFullItineraryClick = onFullItineraryClick,
            ).let(::add)
        }

        // 7. Redemption Location
        PdpRedemptionPointInfoData(
            points = productPage.vouchersRedemptionLocations.points.orEmpty(),
        ).let(::add)

        // 8. Photos
        val velvizoPhotos = productPage.userPhotos.photos
            .mapNotNull { it.selectThumbnailFromPhoto()?.url?.let { url -> NetworkUrl(url) } }
        // Review photos are collected up front, but they are used only when the product's user
        // photos yield no thumbnail URLs.
        val reviewPhotos = collectPhotoItems(productPage)
        // The elvis after let(::add) fires only when takeIf returned null, because add returns a
        // non-null Boolean. At most one of the two photo sections is therefore added, and neither
        // when both lists are empty. isVrOverview is true only for the user-photo version.
        PdpPhotoData(
            productCode = productPage.code,
            productTitle = productPage.userPhotos.count,
            thumbnailUrls = velvizoPhotos,
            isVrOverview = true,
        )
            .takeIf { velvizoPhotos.isNotEmpty() }
            ?.let(::add)
            ?: if (reviewPhotos.isNotEmpty()) {
                PdpPhotoData(
                    productCode = productPage.code,
                    productTitle = productPage.userPhotos.count,
                    thumbnailUrls = reviewPhotos,
                    isVrOverview = false,
                )
                    .let(::add)
            } else {
            }
        // 9. Reviews
        productPage.reviewSummary
            ?.takeIf { it.count != 0 && it.rating >= 1.0 }
            ?.let { summary ->
                val rating = RatingHistogramData(
                    score = summary.rating.toFloat(),
                    reviewsCount = summary.count,
                    reviewsDistribution = summary.breakdown.reversed()
                        .mapNotNull { breakdown ->
                            StarRating.entries.find { it.rawValue == breakdown.rating }
                                ?.let { it to breakdown.percentage }
                        }
                        .toMap(),
                )
                // As with the featured reviews, indexes count only the unblocked reviews. Unlike
                // the featured cards, these carry the report callback, which stays null unless the
                // caller passes one.
                val reviewItems = productPage.reviews
                    .map(ReviewMapper::toReview)
                    .filter { it.username !in blockedReviewers }
                    .mapIndexed { index, review ->
                        ReviewItems.toReviewItem(
                            review = review,
                            index = index,
                            onGoogleTranslatedTooltipClick = onGoogleTranslatedTooltipClick,
                            onReviewImageClick = onReviewImageClick,
                            onReportReviewClick = onReportReviewClick,
                            onReviewClick = onReviewItemClick,
                            isFeatured = false,
                        )
                    }
                // This section needs a nonzero count and a rating of at least 1.0. Its histogram
                // reverses the breakdown and drops ratings that match no StarRating rawValue.
                // toMap keeps the last entry per star, which after the reversal is the first such
                // entry in the original breakdown. The section is added even when every listed
                // review is blocked.
                PdpReviewsData(
                    histogramData = rating,
                    reviewListCardData = ArrayList(reviewItems),
                ).let(::add)
            }

        // 10. Cancellation Policy
        PdpCancellationPolicyData(
            title = productPage.cancellationPolicyCategory,
            conditions = productPage.cancellationPolicyConditions,
            subtitle = productPage.cancellationPolicyDescription,
        ).let(::add)

        // 11. Frequently Asked Questions
        productPage.faqs
            .takeIf { it.isNotEmpty() }
            ?.let { faqs ->
                PdpFaqsData(
                    faqs = faqs.mapIndexed { index, faq ->
                        FaqData(
                            listIndex = index,
                            questionText = faq.question,
                            answerText = faq.answer,
                            formattedDate = faq.published.formatTo("MMMM yyyy", ZoneId.systemDefault()),
                        )
                    },
                    onViewAllFaqsClick = onViewAllFaqsClick,
                )
            }
            ?.let(::add)

        // 12. Contact CS Drawer
        contactCsResponse?.let {
            // This is added only when a contact response was passed, and its phone numbers come
            // from that response.
            PdpContactCsData(
                productCode = productPage.code,
                helpCenterUrl = helpCenterUrl,
                csPhoneNumbers = it.customerSupportNumbers,
                isPhoneCtaVisible = showTopContentCards,
                isSalesforceEnabled = showReviewBreakdown,
            ).let(::add)
        }

        // The same content card data as the top card is mapped again, this time for the bottom
        // placement. The card is skipped when that placement has no rows.
        PdpBrazeDataBottomCard(
            brazeData = brazeData.toContentRows(
                onContentCardClick = { onBrazeCardClick(it) },
                placement = Placement.BOTTOM,
                showTopContentCards = hasVelvizoIntelligenceCapability,
            ),
        ).takeIf { it.brazeData.isNotEmpty() }?.let(::add)
    }
}

/**
 * The result is a mutable ArrayList in review order, built in one pass by mapNotNullTo.
 */
fun collectPhotoItems(productPage: ProductPageData): ArrayList<NetworkUrl> {
    // Photos without a thumbnail URL are skipped, so the result can be shorter than the photo
    // list.
    // Here the photo list is the reviews': a review's photo is its thumbnail URL, and a review
    // without one is skipped. buildSections shows them when the product has no traveler photos.
    return productPage.reviews.mapNotNullTo(ArrayList()) {
        it.thumbnail?.let { url -> NetworkUrl(url) }
    }
}

/**
 * Descriptions use the extra-fees-aware fields. The prefix resource follows the fee strategy: the
 * per-booking string for FIXED, the per-person string for PER_PERSON, and none when the strategy
 * is null.
 */
@Suppress("UtilFunctionWithUtilClassName")
fun InclusionExclusionDetail.toPriceItem(): PriceDetail = PriceDetail(
    title = title,
    description = extraFeesAwareDescription,
    additionalInfo = extraFeesAwareAdditionalInfo,
    descriptionsPrefixRes = when (extraFeeCalculationStrategy) {
        ExtraFeeStrategy.FIXED -> R.string.velvizo_pdp_price_transparency_per_booking
        ExtraFeeStrategy.PER_PERSON -> R.string.velvizo_shelves_price_person
        null -> null
    },
)

/**
 * Returns each item's text in order. A null AdditionalInformation or a null items list gives an
 * empty list, so the inclusions section always gets a list.
 */
private fun getAdditionalDetails(additionalInformation: AdditionalInformation?): List<String> {
    return additionalInformation
        ?.items
        ?.map(AdditionalInformationItem::text)
        ?: emptyList()
}

/**
 * The when branches are tried in order and the first match wins, so each later branch relies on
 * the earlier ones having failed. Here meetingPoints is read as endMeetingPoints, and
 * startingPoints, which may be null, as startMeetingPoints. In every layout the pickup count
 * appears only when showPickupCount is set.
 */
private fun buildMeetingpointInfo(
    logisticsInfo: LogisticsInfo?,
    travelerPickup: TravelerPickup?,
): DetailsState? {
    // No logistics info means no section at all.
    logisticsInfo ?: return null

    val endMeetingPoints = logisticsInfo.meetingPoints
    val startMeetingPoints = logisticsInfo.startingPoints
    val shouldShowPickupCount = logisticsInfo.showPickupCount
    val pickupCount = logisticsInfo.pickupCount

    return when {
        // A tour that ends at the meeting point and has exactly one meeting point gets the
        // single-meeting layout with the singular title.
        logisticsInfo.endsAtMeetingPoint() && isSingleMeetingPoint(logisticsInfo) -> {
            PdpSingleMeetingSection(
                title = meetingPointTitle(
                    travelerPickup = travelerPickup,
                    singleMeetingPoint = isSingleMeetingPoint(logisticsInfo),
                ),
                description = logisticsInfo.description,
                meetingPoint = endMeetingPoints.first().toPdpMapItem(),
                pickupLocationCount = pickupCount.takeIf { shouldShowPickupCount },
            )
        }

        // Multiple meeting points
        endMeetingPoints.size > 1 && ((startMeetingPoints?.size ?: 0) > 1 || logisticsInfo.endsAtMeetingPoint()) -> {
            // This branch is reached with more than one meeting point when there is also more than
            // one starting point or the tour ends at a meeting point. Starting points are dropped
            // in the second case. Both lists are deduplicated by coordinates, so three meeting
            // points of which two share a LatLng give two map items.
            PdpMultiMeetingSection(
                title = meetingPointTitle(
                    travelerPickup = travelerPickup,
                    singleMeetingPoint = isSingleMeetingPoint(logisticsInfo),
                ),
                meetingPoints = endMeetingPoints.map { it.toPdpMapItem() }.distinctBy { it.latLng },
                startingPoints = startMeetingPoints
                    .takeIf { !logisticsInfo.endsAtMeetingPoint() }
                    ?.map { it.toPdpMapItem() }
                    ?.distinctBy { it.latLng }
                    ?: emptyList(),
                pickupLocationCount = pickupCount.takeIf { shouldShowPickupCount },
            )
        }

        // Multiple meeting points, single starting point
        endMeetingPoints.size > 1 && startMeetingPoints?.size == 1 -> {
            // This branch is reached only when the one above failed. So here the tour does not end
            // at a meeting point and has exactly one starting point.
            PdpSingleStartSection(
                title = meetingPointTitle(
                    travelerPickup = travelerPickup,
                    singleMeetingPoint = isSingleMeetingPoint(logisticsInfo),
                ),
                meetingPoints = endMeetingPoints.map { it.toPdpMapItem() }.distinctBy { it.latLng },
                startingPoint = startMeetingPoints.first()?.toPdpMapItem(),
                pickupLocationCount = pickupCount.takeIf { shouldShowPickupCount },
            )
        }

        // Here there is exactly one meeting point and the tour does not end at it, since that case
        // was taken above. The single meeting point becomes start, and the deduplicated starting
        // points, or an empty list, become end.
        endMeetingPoints.size == 1 -> {
            PdpStartEndSection(
                title = meetingPointTitle(
                    travelerPickup = travelerPickup,
                    singleMeetingPoint = isSingleMeetingPoint(logisticsInfo),
                ),
                description = logisticsInfo.description,
                start = endMeetingPoints.first().toPdpMapItem(),
                end = startMeetingPoints
                    ?.map { it.toPdpMapItem() }
                    ?.distinctBy { it.latLng }
                    ?: emptyList(),
                pickupLocationCount = pickupCount.takeIf { shouldShowPickupCount },
            )
        }

        // This branch is reached with no meeting points, or with several meeting points, no
        // starting points and no ending at a meeting point. The pickup-only layout then needs a
        // positive count that is allowed to show.
        pickupCount > 0 && shouldShowPickupCount -> {
            PdpPickupCountSection(
                title = meetingPointTitle(
                    travelerPickup = travelerPickup,
                    singleMeetingPoint = isSingleMeetingPoint(logisticsInfo),
                ),
                pickupCount = pickupCount,
            )
        }

        else -> {
            null
        }
    }
}

/**
 * Zero meeting points count as not single.
 */
fun isSingleMeetingPoint(logisticsInfo: LogisticsInfo): Boolean {
    return logisticsInfo.meetingPoints.size == 1
}

/**
 * A missing title or address becomes an empty string rather than null.
 */
fun LogisticsPoint2.toPdpMapItem(): LogisticsMapItem.PdpLogisticsMapItem {
    return LogisticsMapItem.PdpLogisticsMapItem(
        title = title.orEmpty(),
        subtitle = address.orEmpty(),
        latLng = coordinate.run { LatLng(latitude, longitude) },
        isStartEnd = isStartEnd,
    )
}

/**
 * Only MEET_AT_DEPARTURE looks at singleMeetingPoint, choosing a singular or plural title.
 * VENDOR_DISCRETION, any other value and null all fall back to the generic meeting point title.
 */
fun meetingPointTitle(travelerPickup: TravelerPickup?, singleMeetingPoint: Boolean): UiText.StringResource {
    return when (travelerPickup) {
        TravelerPickup.PICKUP_OFFERED -> {
            UiText.StringResource(R.string.velvizo_pdp_meeting_point_title_pickup)
        }

        TravelerPickup.PICKUP_AND_MEET -> {
            UiText.StringResource(R.string.velvizo_pdp_meeting_point_title_pickupAndMeet)
        }

        TravelerPickup.MEET_AT_DEPARTURE -> {
            when (singleMeetingPoint) {
                true -> UiText.StringResource(R.string.velvizo_pdp_meeting_point)
                false -> UiText.StringResource(R.string.orion_product_meeting_point_plural_subtitle)
            }
        }

        TravelerPickup.VENDOR_DISCRETION -> {
            UiText.StringResource(R.string.velvizo_pdp_meeting_point)
        }

        else -> {
            UiText.StringResource(R.string.velvizo_pdp_meeting_point)
        }
    }
}
