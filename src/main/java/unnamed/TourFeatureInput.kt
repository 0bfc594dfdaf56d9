package unnamed

/**
 * The schema's tour-feature enum that FilterMapper writes as FilterSortInput.filters (by constant name);
 * UNKNOWN__ is Apollo's constant for values the schema does not define.
 */
enum class TourFeatureInput {
    SKIP_THE_LINE,
    FREE_CANCELLATION,
    PRIVATE_TOUR,
    NEW_ON_VELVIZO,
    DEALS_AND_DISCOUNTS,
    LIKELY_TO_SELLOUT,
    UNKNOWN__,
}
