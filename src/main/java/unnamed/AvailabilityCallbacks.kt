/*
 * Groups twelve handlers in one data class passed as a single value; tour option, read more and
 * show less are item actions, book now and add to cart booking actions.
 */
package unnamed

data class AvailabilityCallbacks(
    val onResume: AvailabilityAction,
    val onBackPressed: AvailabilityAction,
    val onErrorRetryClick: AvailabilityAction,
    val onDateClick: AvailabilityAction,
    val onTravellerSelectionClick: AvailabilityAction,
    val onTourOptionClick: AvailabilityItemAction,
    val onBookNowClick: AvailabilityBookingAction,
    val onAddToCartClick: AvailabilityBookingAction,
    val onReadMoreClick: AvailabilityItemAction,
    val onShowLessClick: AvailabilityItemAction,
    val onExtraChargesInfoClick: AvailabilityAction,
    val onVelvizoPriceInfoClick: AvailabilityAction
)
