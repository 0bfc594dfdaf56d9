package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.pdp.ui.data.DataListItem
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.pdp.PdpShelf
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PricingType
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

// The product page's mapper (ServiceHolder kind 14's authLazy slot, PdpDataUseCase.kt): builds the page's
// PdpViewData from the fetched PdpResponse. The page sections (sectionData) are buildSections' job
// (PdpSectionBuilder.kt, which reads the same response as ProductPageData); the
// shelves' product cards
// (pdpShelfData) are the response's product shelves (shelves).
class PdpDataRepository {

    /**
     * Maps [response] to the page's view data. The saved flags come from [wishlistStatus]; [showOfflineBar] is
     * set while the device is offline (the cached answer is shown); [onSectionVisible] tracks the sections;
     * [conversationStarters] are the AI assistant's, null while it is off; [contactCsResponse] is the contact
     * section's answer, none while null, and [helpCenterUrl] its help centre link.
     */
    fun map(
        response: PdpResponse,
        wishlistStatus: WishlistStatus,
        showOfflineBar: Boolean,
        showSimplifiedRatings: Boolean,
        onSectionVisible: DispatchLambda5,
        shelfCallbacks: PdpShelfCallbacks = PdpShelfCallbacks(),
        conversationStarters: List<NimbusStarterMessage>? = null,
        contactCsResponse: ContactCsResponse? = null,
        helpCenterUrl: String = "",
    ): PdpViewData {
        val reviewSummary = response.reviewSummary ?: ReviewSummary(0, 0.0, emptyList())
        val pricing = response.pricingInfo
        val baseProduct = BaseProduct(
            title = response.title,
            productCode = response.code,
            primaryTagId = null,
            pricing = pricing,
            photoSizes = response.defaultPhoto.sizes,
            // A product without an itinerary duration gets a zero one. chosen: not shown in the code
            itinerary = response.itinerary?.itineraryDuration ?: ItineraryDuration.Fixed(Duration.Minutes(0)),
            reviewSummary = reviewSummary,
            // The free category's name as the availability data names it (CancellationPolicyType3.FREE_CANCELLATION).
            freeCancellation = response.cancellationPolicyCategory == "FREE_CANCELLATION",
            likelyToSellOut = response.likelyToSellOut,
            city = response.location?.city,
            country = response.location?.country,
            latitude = response.location?.latitude,
            longitude = response.location?.longitude,
            supplierPhotos = response.supplierPhotos,
        )
        val trackableProduct = Product15(
            id = response.code,
            title = response.title,
            geoName = response.location?.city,
            country = response.location?.country,
            price = pricing?.fromPrice?.amount,
            currency = pricing?.fromPrice?.currency,
            itemListName = null,
            rating = reviewSummary.rating,
            productGeoId = response.destinationId,
            totalReviews = reviewSummary.count,
        )
        val galleryItems = ArrayList(response.supplierPhotos.photos.mapNotNull { it.selectThumbnailFromPhoto()?.url })
        return PdpViewData(
            baseProductData = baseProduct,
            trackableProduct = trackableProduct,
            supplierGalleryData = PagedGalleryData(galleryItems, AccessibilityData(response.title)),
            tourOperatorInfo = response.supplierInfo?.let { tourOperatorInfo(it) },
            velvizoAwardsDescription = response.velvizoAwardsDescription,
            productSummaryData = summary(response, reviewSummary, showSimplifiedRatings),
            sectionData = sections(response, shelfCallbacks, conversationStarters, contactCsResponse, helpCenterUrl),
            stickyFooterData = StickyFooterData(
                price = pricing?.fromPrice?.formatMoneyAmount(),
                destinationPrice = pricing?.priceWithExtraCharges?.takeIf { it.isVisible }?.extraCharges?.formatMoneyAmount(),
                // A product the response gives no price for can't be booked. chosen: not shown in the code
                isAvailable = pricing?.fromPrice != null,
            ),
            pdpShelfData = shelves(response, wishlistStatus, shelfCallbacks),
            isProductSaved = wishlistStatus.containsProductCode(response.code),
            showOfflineBar = showOfflineBar,
            savedProductCodes = wishlistStatus.savedProductCodes,
            showFullScreenPhotos = false,
            onSectionVisible = onSectionVisible,
            fullscreenPhotos = response.userPhotos.photos,
            showSimplifiedRatings = showSimplifiedRatings,
            isEligibleForCart = response.isEligibleForCart,
        )
    }

    /**
     * The page's sections in on-screen order (buildSections, PdpSectionBuilder.kt), from the response's fields. What
     * the page does not load beside the product is left out: no content cards, no blocked
     * reviewers; the featured reviews are off. The AI assistant's section shows while [conversationStarters] is
     * not null (its feature is on): a starter, or the button with no starter, opens the assistant. The full
     * itinerary, the FAQs' "view all" and the assistant go to the view model's handlers in [callbacks]; the other
     * sections' taps do nothing, as the view model has no handlers for them. chosen: not shown in the code
     */
    fun sections(
        response: PdpResponse,
        callbacks: PdpShelfCallbacks = PdpShelfCallbacks(),
        conversationStarters: List<NimbusStarterMessage>? = null,
        contactCsResponse: ContactCsResponse? = null,
        helpCenterUrl: String = "",
    ): List<Any> {
        // "View all" hands on the FAQ section's own items (FaqData), as the list screen reads them.
        lateinit var sections: List<Any>
        sections = buildSections(
            productPage = response,
            helpCenterUrl = helpCenterUrl,
            brazeData = ContentCardData(emptyList(), emptyList(), BrazeCardMaxFeature(3, 0, 0)),
            onBrazeCardClick = {},
            contactCsResponse = contactCsResponse,
            blockedReviewers = emptyList(),
            onFullItineraryClick = { response.itinerary?.let(callbacks.onFullItineraryClick) },
            onSeeAllLanguagesClick = {},
            onReviewItemClick = {},
            onReviewImageClick = {},
            onViewAllFaqsClick = { sections.filterIsInstance<PdpFaqsData>().firstOrNull()?.let { callbacks.onViewAllFaqsClick(it.faqs) } },
            showTopContentCards = false,
            onGoogleTranslatedTooltipClick = {},
            isUserLoggedIn = false,
            hasVelvizoIntelligenceCapability = false,
            showFeaturedReviews = false,
            showReviewBreakdown = false,
            onFeaturedReviewItemClick = {},
            onFeaturedReviewImpression = {},
            onWhyAmISeeingTheseClick = {},
            onAskVelvizoIntelligenceClick = { callbacks.onAskAssistant("") },
            showAskVelvizoAsBottomSheet = conversationStarters != null,
            conversationStarters = conversationStarters.orEmpty(),
            onConversationStarterClicked = { index -> conversationStarters?.getOrNull(index)?.let { callbacks.onAskAssistant(it.text) } },
            onReportReviewClick = callbacks.onReportReviewClick,
        )
        return sections
    }

    /**
     * The page's product shelves as product-card carousels: one ProductShelfData2 a product shelf, keyed by its
     * shelf type, each card saved as [wishlistStatus] says; then the disclaimer shelves, whose note opens their disclaimer.
     */
    fun shelves(response: PdpResponse, wishlistStatus: WishlistStatus, callbacks: PdpShelfCallbacks): List<ShelfData> =
        response.shelves.orEmpty().filterIsInstance<PdpShelf.ProductShelf>().map { shelf ->
            ProductShelfData2(
                shelf.id.rawValue,
                shelf.title.orEmpty(),
                shelf.products.mapIndexed { index, product ->
                    createProductItem(
                        product,
                        false,
                        wishlistStatus.containsProductCode(product.productCode),
                        { callbacks.onProductClick(product.productCode) },
                        { callbacks.onSaveClick(product.productToTrackingItem(AnalyticsListName.PRODUCT, index)) },
                    )
                },
                { callbacks.onCarouselScrolled(shelf.id) },
                callbacks.onItemViewed,
            )
        } + response.shelves.orEmpty().filterIsInstance<PdpShelf.DisclaimerShelf>().map { shelf ->
            // A disclaimer shelf's note opens its disclaimer (PdpEventHandler kind 2).
            DisclaimerShelfData(shelf.id.rawValue) { shelf.disclaimer?.let(callbacks.onDisclaimerClick) }
        }

    // The header's title, operator, prices and rating. Prices are shown formatted; amounts not given stay null.
    private fun summary(response: PdpResponse, reviewSummary: ReviewSummary, showSimplifiedRatings: Boolean): PdpProductSummaryData {
        val pricing = response.pricingInfo
        val extraCharges = pricing?.priceWithExtraCharges?.takeIf { it.isVisible }
        val fromPrice = pricing?.fromPrice?.amount
        val comparison = pricing?.comparisonPrice?.amount
        return PdpProductSummaryData(
            productTitle = response.title,
            tourOperatorTitle = response.supplierInfo?.name,
            label = null,
            minPrice = pricing?.fromPrice?.formatMoneyAmount(),
            comparisonPrice = pricing?.comparisonPrice?.formatMoneyAmount(),
            amountSaved = pricing?.amountSaved?.formatMoneyAmount(),
            extraCharges = extraCharges?.extraCharges?.formatMoneyAmount(),
            extraChargesText = extraCharges?.inDestinationFeesText ?: emptyList(),
            reviewRating = reviewSummary.rating.toFloat(),
            reviewCount = reviewSummary.count,
            chargeUnit = when (pricing?.pricingType) {
                PricingType.UNIT -> ChargeUnit.PER_GROUP
                PricingType.TRAVELLER_BY_AGE_BAND -> ChargeUnit.PER_PERSON
                else -> null
            },
            priceVariesByGroupSize = pricing?.priceVariesByGroupSize == true,
            showSimplifiedRatings = showSimplifiedRatings,
            // The saving as a whole percentage of the comparison price.
            discountPercentage = if (fromPrice != null && comparison != null && comparison > fromPrice) {
                ((comparison - fromPrice) * 100 / comparison).toInt()
            } else {
                null
            },
            specialOfferExpirationData = null,
            hasSpecialOfferWithExpirationDate = pricing?.hasSpecialOffer == true && pricing.specialOfferEndDate != null,
        )
    }

    // The tour operator drawer: the operator's name and each contact detail it gives, with its disclaimers.
    private fun tourOperatorInfo(supplier: SupplierInformation): PdpDrawerData.TourOperatorInfoDrawerData {
        // The row labels. chosen: not shown in the code
        val rows = listOf(
            "Address" to supplier.address,
            "Phone" to supplier.phone,
            "Email" to supplier.email,
            "Registration number" to supplier.registrationNumber,
            "Trade register" to supplier.tradeRegisterName,
        ).mapNotNull { (label, value) -> value?.let { DataListItem(UiText.DynamicString(label), it) } }
        return PdpDrawerData.TourOperatorInfoDrawerData(
            title = UiText.DynamicString(supplier.name),
            dataListItems = rows,
            dsaDisclaimers = supplier.disclaimers,
            drawerTestId = null,
            dismissBtnTestId = null,
            titleTestId = null,
        )
    }
}

/**
 * What the shelves' cards do: open a product's page, toggle a product's saved state (its analytics item), and
 * track a carousel scroll and a card seen; and what the sections' links do: open the product's full itinerary and
 * its full FAQ list, and the AI assistant with a conversation starter ("" for none). The view model hands its own
 * handlers (PdpViewModel.shelfCallbacks).
 */
class PdpShelfCallbacks(
    val onProductClick: (String) -> Unit = {},
    val onSaveClick: (Product15) -> Unit = {},
    val onCarouselScrolled: (ShelfType) -> Unit = {},
    val onItemViewed: (ProductCardData) -> Unit = {},
    val onFullItineraryClick: (Itinerary) -> Unit = {},
    val onViewAllFaqsClick: (List<Any?>) -> Unit = {},
    val onAskAssistant: (String) -> Unit = {},
    val onReportReviewClick: (com.velvizo.android.reviews.domain.data.Review) -> Unit = {},
    val onDisclaimerClick: (com.velvizo.android.common.config.DisclaimerTarget) -> Unit = {},
)
