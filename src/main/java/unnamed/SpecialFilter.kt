package unnamed

/**
 * A "specials" search filter (the value of a Filter.Special tag). ValueConverter maps the backend's
 * SpecialFilterCode raw values onto it; the ttd Filter.Special serializer (Filter.kt) encodes it by name.
 */
enum class SpecialFilter {
    SKIP_THE_LINE,
    FREE_CANCELLATION,
    PRIVATE_TOUR,
    NEW_ON_VELVIZO,
    DEALS_AND_DISCOUNTS,
    LIKELY_TO_SELLOUT,
    WORRY_FREE_SHORE_EXCURSION,
}
