package unnamed

import com.velvizo.android.common.Duration
import com.velvizo.android.pdp.ui.data.DataListItem
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PricingType
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary

// The product page's mapper (ServiceHolder kind 14's authLazy slot, PdpDataUseCase.kt): builds the page's
// PdpViewData from the fetched PdpResponse. The page sections (sectionData) are buildSections' job
// (PdpSectionBuilder.kt, which reads the same response as ProductPageData) and the shelves' product cards
// (pdpShelfData) wait on a PdpShelf -> ProductShelfData2 card mapping: both stay empty until those build.
class PdpDataRepository {

    /**
     * Maps [response] to the page's view data. The saved flags come from [wishlistStatus]; [showOfflineBar] is
     * set while the device is offline (the cached answer is shown); [onSectionVisible] tracks the sections.
     */
    fun map(
        response: PdpResponse,
        wishlistStatus: WishlistStatus,
        showOfflineBar: Boolean,
        showSimplifiedRatings: Boolean,
        onSectionVisible: DispatchLambda5,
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
            sectionData = emptyList(),
            stickyFooterData = StickyFooterData(),
            pdpShelfData = emptyList(),
            isProductSaved = wishlistStatus.containsProductCode(response.code),
            showOfflineBar = showOfflineBar,
            savedProductCodes = wishlistStatus.savedProductCodes,
            showFullScreenPhotos = false,
            onSectionVisible = onSectionVisible,
            fullscreenPhotos = response.userPhotos.photos,
            showSimplifiedRatings = showSimplifiedRatings,
        )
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
