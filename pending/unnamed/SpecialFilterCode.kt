package unnamed

/**
 * The schema's special-filter codes whose raw values ValueConverter maps onto the app's SpecialFilter.
 */
enum class SpecialFilterCode(val rawValue: String) {
    SKIP_THE_LINE("SKIP_THE_LINE"),
    FREE_CANCELLATION("FREE_CANCELLATION"),
    PRIVATE_TOUR("PRIVATE_TOUR"),
    NEW_PRODUCTS("NEW_PRODUCTS"),
    DEALS_AND_DISCOUNTS("DEALS_AND_DISCOUNTS"),
    LIKELY_TO_SELL_OUT("LIKELY_TO_SELL_OUT"),
    WORRY_FREE_SHORE_EXCURSION("WORRY_FREE_SHORE_EXCURSION");
}
