/*
 * Declares the events the explore screen can emit, as one sealed, Parcelable hierarchy. Variants
 * fall into three groups: navigation requests (Open… types), feedback such as a snackbar, and
 * outcomes of adding or removing wishlist items. Because the hierarchy is sealed, a `when` over
 * ExploreViewEvent can be exhaustive without an else branch.
 */
package com.velvizo.android.explore.ui

import android.os.Parcelable
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.braze.ui.ContentCardAction
import com.velvizo.android.common.Money
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize
import unnamed.WishlistErrorReason

/**
 * Parcelize generates the Parcelable code for every subclass, so each property type used below
 * must itself be parcelable or a type Parcelize supports.
 */
@Parcelize
sealed class ExploreViewEvent : Parcelable {
    /**
     * As a data object, Default has no payload and any two references compare equal.
     */
    data object Default : ExploreViewEvent()

    data class ShowSnackbar(
        val data: SnackbarData
    ) : ExploreViewEvent()

    data class OpenExploreWithGeo(
        val destinationName: String,
        val destinationId: String,
    ) : ExploreViewEvent()

    data class OpenWishlistDetails(val wishlistId: String?): ExploreViewEvent()
    data class OpenProductDetails(val productCode: String) : ExploreViewEvent()
    data class OpenDisclaimerDrawer(val title: UiText, val text: String) : ExploreViewEvent()
    data class OpenTtd(
        val title: String,
        val ttdId: TtdId,
        val filters: AppliedFilters?,
    ) : ExploreViewEvent()

    data class OpenFilter(
        val title: String,
        val ttdId: TtdId?,
        val filterData: FilterData
    ) : ExploreViewEvent()

    data class OpenDates(val dateRange: LocalDateRange?) : ExploreViewEvent()
    data class OpenSelectWishlist(val productCode: String, val productTitle: String) : ExploreViewEvent()
    data class OpenBookingTakeOver(val bookingTakeover: BookingTakeover) : ExploreViewEvent()
    data class OpenWebView(val url: String, val title: UiText?) : ExploreViewEvent()
    data class OpenRewardsTakeOver(val money: Money) : ExploreViewEvent()

    data class AddedToWishlist(val wishlistId: String, val productTitle: String): ExploreViewEvent()
    data class RemovedFromWishlist(val productTitle: String, val wishlistName: String?): ExploreViewEvent()
    /**
     * ErrorAdd has no default arguments, so callers must supply all four values, including
     * productCode, which ErrorRemove does not carry.
     */
    data class ErrorAdd(
        val productCode: String,
        val productTitle: String,
        val wishlistName: String?,
        val reason: WishlistErrorReason?
    ): ExploreViewEvent()
    /**
     * With only productTitle given, wishlistName is null and reason is UNKNOWN; passing null for
     * reason explicitly is still allowed.
     */
    data class ErrorRemove(
        val productTitle: String,
        val wishlistName: String? = null,
        val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN,
    ): ExploreViewEvent()
    data class OnBrazeCardClick(
        val contentCardAction: ContentCardAction?
    ): ExploreViewEvent()
}
