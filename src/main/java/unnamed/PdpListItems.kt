package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

/*
 * The product page list's items that PdpLazyColumnContent builds and no file declares (written from that caller):
 * the item keys, the offline bar, the summary item and the section item.
 */

/** The product page list's item keys: [kind] 0 keys the sections by position, 1 keys the shelves by their id. */
class SectionKeyProvider(val pdpData: PdpViewData, val kind: Int) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = when (kind) {
        0 -> "pdp_section_$index" // chosen: not shown in the code (a section has no id of its own)
        else -> pdpData.pdpShelfData[index].id
    }
}

/** The product page list's items that capture nothing. */
object PdpComposableSingletons {
    /** The bar above the summary while the page shows the answer kept from an earlier load (PdpViewData.showOfflineBar). */
    val offlineStatusBar: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.velvizo_currently_offline_text),
            color = Color.White, // chosen: not shown in the code
            modifier = Modifier.fillMaxWidth()
                .background(Color(0xFF333333)) // chosen: not shown in the code
                .padding(12.dp) // chosen: not shown in the code
                .testTag("pdp_offline_status_bar"),
        )
    }
}

/**
 * The lowered item content lambdas that the lists build with three captures and a [kind]: 15 is the product page's
 * summary item (PdpLazyColumnContent: the page data, its callbacks, the list state). The booking footer (19) and the
 * wishlist item (8) are their parts' kinds, not written here.
 */
class ComposeLambdaHost(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            15 -> {
                val data = (first as PdpViewData).productSummaryData
                // The rating's reviews link: PdpScrollAction 1 tracks the top-review tap, then opens the reviews list.
                @Suppress("UNCHECKED_CAST")
                val onReviewsClick = PdpScrollAction(second as PdpCallbacks, first, 1) as () -> Unit
                composer.call { PdpSummaryItem(data, onReviewsClick, second.onTourOperatorInfoClick, second.onExtraChargesCtaClick) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** The page's title, operator, lowest price, fees paid at the destination and rating, as the mapper fills PdpProductSummaryData. */
@Composable
fun PdpSummaryItem(
    data: PdpProductSummaryData,
    onReviewsClick: () -> Unit = {},
    onTourOperatorClick: () -> Unit = {},
    onExtraChargesClick: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("pdp_product_summary")) { // chosen: not shown in the code (padding)
        Text(text = data.productTitle, modifier = Modifier.testTag("pdp_product_title"))
        // The header's operator link (ProductHeaderContent's pdp_tour_operator_info_btn): "Operated by ..." opens the
        // operator's drawer (PdpCallbacks.onTourOperatorInfoClick).
        data.tourOperatorTitle?.let {
            Text(
                text = stringResource(R.string.velvizo_pdp_tour_operator_name, it),
                modifier = Modifier.clickable(onClick = onTourOperatorClick).testTag("pdp_tour_operator_info_btn"),
            )
        }
        data.minPrice?.let { Text(text = stringResource(R.string.from_price, it), modifier = Modifier.testTag("pdp_lowest_price_value")) }
        // The header's extra charges link (ProductHeaderContent's pdp_extra_charges_value): "X paid at the destination"
        // opens the fees' drawer (PdpCallbacks.onExtraChargesCtaClick).
        data.extraCharges?.let {
            Text(
                text = stringResource(R.string.velvizo_pdp_paid_in_destination, it),
                modifier = Modifier.clickable(onClick = onExtraChargesClick).testTag("pdp_extra_charges_value"),
            )
        }
        if (data.reviewCount > 0) {
            // chosen: not shown in the code (the rating as "4.5 (120)")
            Text(text = "%.1f (%d)".format(data.reviewRating, data.reviewCount), modifier = Modifier.testTag("pdp_rating"))
            // The header's reviews link (ProductHeaderContent's pdp_header_txt_reviews): "3 Reviews" opens the list.
            Text(
                text = pluralStringResource(R.plurals.mobile_reviews_plural_uppercase_2, data.reviewCount, data.reviewCount),
                modifier = Modifier.clickable(onClick = onReviewsClick).testTag("pdp_header_txt_reviews"),
            )
        }
    }
}

/**
 * The product page's section item at an index of PdpViewData.sectionData: keeps the furthest index shown, reports the
 * section's SectionName (its feedItemType) to the page's onSectionVisible tracker (DispatchLambda5 1) once it is
 * composed, and draws the section: the overview's description, and for each other section type that buildSections
 * (PdpSectionBuilder) makes its title over its texts (no file holds a composable of those sections that compiles:
 * FaqsSection in ViewHelpersKtComposables.kt and ReviewsSummary in ItineraryUiKt.kt are lowered or unfinished twins).
 */
class ProductDetailsItemContent(
    val pdpData: PdpViewData,
    val callbacks: PdpCallbacks,
    val navController: NavController,
    val listState: CalendarStore,
    val coroutineScope: CoroutineScope,
    val topPadding: Float,
    val bottomPadding: Float,
    val lastIndex: RotatingIndexHolder,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composer.call { PdpSectionItem(pdpData, index, lastIndex, callbacks) }
    }
}

@Composable
fun PdpSectionItem(pdpData: PdpViewData, index: Int, lastIndex: RotatingIndexHolder, callbacks: PdpCallbacks) {
    val section = pdpData.sectionData[index]
    LaunchedEffect(section) {
        if (index > lastIndex.intValue) lastIndex.intValue = index
        if (section is PdpLegacySection) pdpData.onSectionVisible.invoke(section.feedItemType)
    }
    when (section) {
        is PdpOverviewDescription -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) { // chosen: not shown in the code
            Text(text = section.shortDescription, modifier = Modifier.testTag("pdp_overview_description"))
            // The overview's "Read more" (pdp_overview_btn_full_description) opens the full description's drawer.
            TextButton(
                onClick = { callbacks.onFullDescriptionClick(section.fullDescription, section.shortDescription, section.insiderTips) },
                modifier = Modifier.testTag("pdp_overview_btn_full_description"),
            ) { Text(text = stringResource(R.string.velvizo_pdp_overview_read_more_cta)) }
        }
        is PdpUserRatings -> PdpSectionBlock(stringResource(R.string.velvizo_pdp_features_average_booking_days_in_advance_title), "pdp_user_ratings") {
            Text(text = stringResource(R.string.velvizo_pdp_features_average_booking_days_in_advance_subtitle, section.daysInAdvance.toString()))
        }
        is PdpFeatures -> PdpFeaturesSection(section, callbacks.onProductFeatureLearnMoreClicked, callbacks.onProductFeatureVisible)
        is PdpFeaturedReviewsData -> PdpSectionBlock(null, "pdp_featured_reviews") {
            section.reviewListCardData.filterIsInstance<ReviewCardData>().forEach { PdpReviewRow(it) }
        }
        is AskVelvizoSection -> PdpAskSection(section)
        is PdpInclusionsData -> PdpInclusionsSection(section, callbacks.onReadOperatorNotesClick, callbacks.onInclusionInfoIconClick)
        is DetailsState -> PdpMeetingPointSection(section, callbacks.onMapClick)
        is PdpItineraryData -> PdpItinerarySection(section)
        is PdpRedemptionPointInfoData -> if (section.points.isNotEmpty()) {
            PdpSectionBlock(stringResource(R.string.nova_booking_ticket_redemption_point), "pdp_redemption_points") {
                section.points.filterNotNull().forEach { PdpTextPair(it.displayName.orEmpty(), it.readableFormat) }
                // The collection points button (CollectionPointsSection's pdp_redemptions_point_collection_points_btn)
                // opens the points on the map.
                Button(
                    onClick = { callbacks.onRedemptionPointInfoClick(section.points) },
                    modifier = Modifier.fillMaxWidth().testTag("pdp_redemptions_point_collection_points_btn"),
                ) { Text(text = stringResource(R.string.velvizo_pdp_redemption_collection_points_cta)) }
            }
        }
        is PdpPhotoData -> PdpSectionBlock(stringResource(R.string.orion_product_photos), "pdp_photos") {
            Text(text = stringResource(R.string.orion_traveler_photos_count, section.productTitle.toString()))
        }
        is PdpReviewsData -> PdpSectionBlock(stringResource(R.string.orion_product_reviews_cap), "pdp_reviews") {
            // chosen: not shown in the code (the score as "4.5 (120)", as the summary shows it)
            Text(text = "%.1f (%d)".format(section.histogramData.score, section.histogramData.reviewsCount))
            section.reviewListCardData.filterIsInstance<ReviewCardData>().forEach { PdpReviewRow(it) }
        }
        is PdpCancellationPolicyData -> PdpSectionBlock(stringResource(R.string.booking_details_cancellation_policy), "pdp_cancellation_policy") {
            Text(text = section.subtitle)
            section.conditions.filterNotNull().forEach { Text(text = it) }
            // The policy's "Read more" (pdp_cancellation_policy_read_more) opens its conditions' drawer.
            TextButton(
                onClick = { callbacks.onCancellationReadMoreClick(section.conditions.filterNotNull()) },
                modifier = Modifier.testTag("pdp_cancellation_policy_read_more"),
            ) { Text(text = stringResource(R.string.orion_read_more)) }
        }
        is PdpFaqsData -> PdpSectionBlock(stringResource(R.string.affiliates_faqs_title), "pdp_faqs") {
            section.faqs.forEach { PdpTextPair(it.questionText, it.answerText) }
            // chosen: not shown in the code (the full list's link under the questions, with the app's "Show all")
            TextButton(onClick = section.onViewAllFaqsClick) { Text(text = stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_showAll)) }
        }
        is PdpContactCsData -> PdpSectionBlock(stringResource(R.string.hs_listings_menu_contact_support), "pdp_contact_cs") {
            if (section.isPhoneCtaVisible) {
                section.csPhoneNumbers.forEach { PdpTextPair(it.countryText.orEmpty(), it.phoneNumber) }
            }
            // The help centre link opens its page in the page's web view (PdpViewData6 kind 2, onHelpCentreClick).
            TextButton(
                onClick = { PdpViewData6(callbacks, pdpData, 2)(section.helpCenterUrl) },
                modifier = Modifier.testTag("pdp_contact_cs_help_centre"),
            ) { Text(text = stringResource(R.string.velvizo_profile_helpcenter_title)) }
        }
        // The content-card rows (PdpBrazeDataTop/PdpBrazeDataBottomCard) have no composable in any file.
        else -> Unit
    }
}

/** One section of the product page: its title (when it has one) over its rows. */
@Composable
fun PdpSectionBlock(title: String?, tag: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag(tag), // chosen: not shown in the code (padding, spacing)
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        title?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
        content()
    }
}

/** A row's main text with its optional second line under it. */
@Composable
fun PdpTextPair(text: String, secondary: String?) {
    Column {
        Text(text = text, fontWeight = FontWeight.Bold)
        secondary?.takeIf { it.isNotEmpty() }?.let { Text(text = it) }
    }
}

/**
 * The product's features (ProductFeatureData by highlight type) and the guide's languages, as the first commit's
 * ProductFeatures hands on its learn-more and visible listeners: each feature shown is reported ([onFeatureVisible]);
 * the award and the recommendation label, the features the view model's learn-more handler answers, get a link to
 * it ([onLearnMoreClick]).
 */
@Composable
fun PdpFeaturesSection(section: PdpFeatures, onLearnMoreClick: (ProductFeatureType) -> Unit, onFeatureVisible: (ProductFeatureType) -> Unit) {
    PdpSectionBlock(null, "pdp_features") {
        section.productFeatures.forEach { (type, feature) ->
            if (type !is ProductFeatureType || feature !is ProductFeatureData) return@forEach
            LaunchedEffect(type) { onFeatureVisible(type) }
            Column {
                Text(text = feature.featureText, fontWeight = FontWeight.Bold)
                feature.secondaryText?.let { Text(text = it) }
                if (type == ProductFeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER || type == ProductFeatureType.RECOMMENDATION_LABEL) {
                    // chosen: not shown in the code (the link's tag and its text, the app's "More information")
                    TextButton(onClick = { onLearnMoreClick(type) }, modifier = Modifier.testTag("pdp_features_btn_learn_more")) {
                        Text(text = stringResource(R.string.velvizo_native_more_information))
                    }
                }
            }
        }
        section.tourGuideLanguageData?.let { languages ->
            PdpTextPair(stringResource(R.string.velvizo_ttd_filters_languages), languages.languages.filterNotNull().joinToString(", "))
        }
    }
}

/** The assistant's "ask a question" section: its conversation starters and its button. */
@Composable
fun PdpAskSection(section: AskVelvizoSection) {
    PdpSectionBlock(section.title.resolveComposable(), "pdp_ask_velvizo") {
        section.conversationStarters.forEachIndexed { index, starter ->
            TextButton(onClick = { section.onConversationStarterClick(index) }) { Text(text = starter.resolveComposable()) }
        }
        Button(onClick = section.onAskQuestionClick) { Text(text = section.buttonText.resolveComposable()) }
    }
}

/**
 * What's included and excluded (each with its per-booking or per-person fee label, and an info icon for a fee's
 * additional information: [onInfoIconClick] opens it), and the operator's notes under their title, which "Read more"
 * opens ([onReadNotesClick]), as the first commit's InclusionsSection hands on its two clicks.
 */
@Composable
fun PdpInclusionsSection(section: PdpInclusionsData, onReadNotesClick: (List<String>) -> Unit, onInfoIconClick: (PriceDetail) -> Unit) {
    val feeText: @Composable (PriceDetail) -> String? = { item ->
        listOfNotNull(item.descriptionsPrefixRes?.let { stringResource(it) }, item.description)
            .joinToString(" ").takeIf { it.isNotEmpty() }
    }
    val item: @Composable (PriceDetail) -> Unit = { detail ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) { PdpTextPair(detail.title, feeText(detail)) }
            if (detail.additionalInfo != null) {
                IconButton(onClick = { onInfoIconClick(detail) }, modifier = Modifier.testTag("pdp_inclusions_btn_info")) { // chosen: not shown in the code (the tag)
                    Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.velvizo_pdp_additional_info_title))
                }
            }
        }
    }
    PdpSectionBlock(stringResource(R.string.booking_details_inclusions), "pdp_inclusions") {
        section.inclusions.forEach { item(it) }
        if (section.exclusions.isNotEmpty()) {
            Text(text = stringResource(R.string.booking_details_exclusions), style = MaterialTheme.typography.titleMedium)
            section.exclusions.forEach { item(it) }
        }
        if (section.operatorNotes.isNotEmpty()) {
            Text(text = section.shortDescription ?: stringResource(R.string.velvizo_pdp_additional_info_title), fontWeight = FontWeight.Bold)
            TextButton(onClick = { onReadNotesClick(section.operatorNotes) }, modifier = Modifier.testTag("pdp_inclusions_btn_operator_notes")) { // chosen: not shown in the code (the tag)
                Text(text = stringResource(R.string.orion_read_more))
            }
        }
        section.tourOperatorTitle?.let { Text(text = it) }
    }
}

/**
 * The meeting-point section (buildMeetingpointInfo's logistics sections): its title, address, points and pickup count.
 * Its points stand in for the map (not drawn here), whose tap opens the logistics map ([onMapClick], as
 * MeetingPointContent hands the page's map click to the section's map).
 */
@Composable
fun PdpMeetingPointSection(section: DetailsState, onMapClick: () -> Unit) {
    val title: UiText.StringResource?
    val address: String?
    val pickupCount: Int?
    when (section) {
        is SingleStartEndPointData -> { title = section.title; address = section.readableStartEndAddress; pickupCount = section.pickupPointCount }
        is SingleStartPointData -> { title = section.title; address = section.readableStartAddress; pickupCount = section.pickupPointCount }
        is MultiStartSingleEndPointData -> { title = section.title; address = null; pickupCount = section.pickupPointCount }
        is PdpMultiMeetingSection -> { title = section.title; address = null; pickupCount = section.pickupLocationCount }
        is WillPickupData -> { title = section.title; address = null; pickupCount = section.pickupPointCount }
        else -> { title = null; address = null; pickupCount = null }
    }
    PdpSectionBlock(title?.resolveComposable(), "pdp_meeting_point") {
        address?.let { Text(text = it) }
        section.logisticsMapData?.let { data ->
            Column(Modifier.fillMaxWidth().clickable(onClick = onMapClick).testTag("pdp_meeting_point_map")) {
                (data.meetingPoints + data.endPoints).forEach { PdpTextPair(it.title, it.subtitle) }
            }
        }
        // chosen: not shown in the code (the count after the pickup point label)
        pickupCount?.let { Text(text = "${stringResource(R.string.orion_product_pickup_point_singular_subtitle)}: $it") }
    }
}

/** The itinerary's first day: its stops in order, and the button to the full itinerary. */
@Composable
fun PdpItinerarySection(section: PdpItineraryData) {
    val day = section.firstDayItineraryData
    PdpSectionBlock(stringResource(R.string.orion_product_itinerary), "pdp_itinerary") {
        day.dayTourTitle?.let { Text(text = it, fontWeight = FontWeight.Bold) }
        day.dayInclusion?.let { Text(text = it.text) }
        day.dayTourItinerary.forEach { item ->
            when (item) {
                is StartPointData -> PdpTextPair(item.meetingPointName, null)
                is StopPointData -> PdpTextPair(item.title, item.description)
                is PassByData -> PdpTextPair(item.title, null)
                is EndPointData -> PdpTextPair(item.title, null)
                else -> Unit
            }
        }
        day.accommodation?.let { Text(text = it) }
        TextButton(onClick = section.onFullItineraryClick) {
            Text(
                text = if (section.itineraryTotalDayCount > 1) {
                    stringResource(R.string.velvizo_pdp_itinerary_cta_see_full_x_days, section.itineraryTotalDayCount.toString())
                } else {
                    stringResource(R.string.velvizo_pdp_itinerary_cta_see_full)
                },
            )
        }
    }
}

/** One review: the traveller, the stars, the title and the text; a tap opens it where the section hands a click. */
@Composable
fun PdpReviewRow(review: ReviewCardData) {
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = review.onReviewItemClick != null) { review.onReviewItemClick?.invoke() }.testTag("pdp_review_${review.reviewId}")) {
        Text(text = "${review.reviewerName} · ${review.reviewDateFormatted}") // chosen: not shown in the code (the separator)
        Text(text = "★".repeat(review.score)) // chosen: not shown in the code (the stars as characters)
        Text(text = review.reviewTitle, fontWeight = FontWeight.Bold)
        Text(text = review.reviewDescription)
        // The report link, where the section hands one.
        review.onReportReviewClick?.let { onReport ->
            TextButton(onClick = { onReport() }, modifier = Modifier.testTag("pdp_review_${review.reviewId}_btn_report")) {
                Text(stringResource(R.string.phoenix_reviews_report_a_review_header))
            }
        }
    }
}
