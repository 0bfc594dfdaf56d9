/*
 * Holds everything the product page screen renders, and can rebuild its shelves against a wishlist
 * status. mapShelfCards walks pdpShelfData and changes only ProductShelfData2 shelves, copying
 * each card with isSaved set from the status, while other shelves pass through unchanged.
 */
package com.velvizo.android.pdp.ui.data

import unnamed.BaseProductData
import unnamed.DispatchLambda5
import unnamed.PagedGalleryData
import unnamed.PdpProductSummaryData
import unnamed.ProductShelfData2
import unnamed.Product15
import unnamed.ShelfData
import unnamed.StickyFooterData
import unnamed.WishlistStatus

data class PdpViewData(
    val baseProductData: BaseProductData,
    val trackableProduct: Product15,
    val supplierGalleryData: PagedGalleryData,
    val tourOperatorInfo: PdpDrawerData.TourOperatorInfoDrawerData?,
    val velvizoAwardsDescription: String?,
    val productSummaryData: PdpProductSummaryData,
    val sectionData: List<Any>,
    val stickyFooterData: StickyFooterData,
    val pdpShelfData: List<ShelfData>,
    val isProductSaved: Boolean,
    val showOfflineBar: Boolean,
    val savedProductCodes: Set<String>,
    val showFullScreenPhotos: Boolean,
    val onSectionVisible: DispatchLambda5,
    val fullscreenPhotos: List<Any>,
    val showSimplifiedRatings: Boolean,
    // The response's isEligibleForCart, which the availability screen's arguments read (PdpFragment.openAvailability).
    val isEligibleForCart: Boolean? = null,
) {
    // Returns the shelves with every product card's saved state taken from the given wishlist status.
    fun mapShelfCards(wishlistStatus: WishlistStatus): List<ShelfData> = pdpShelfData.map { shelf ->
        if (shelf is ProductShelfData2) {
            // A new shelf is built with the same id, title and callbacks, so only the cards
            // differ. A card whose productCode the status contains gets isSaved true, and any
            // other gets false, whatever it held before.
            ProductShelfData2(
                shelf.id,
                shelf.shelfTitle,
                shelf.productCardData.map { card ->
                    card.copy(isSaved = wishlistStatus.containsProductCode(card.productCode))
                },
                shelf.onCarouselScrolled,
                shelf.onItemViewed,
            )
        } else {
            // Non-product shelves are returned as the same instance.
            shelf
        }
    }
}
