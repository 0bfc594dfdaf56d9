package unnamed

/**
 * The list an analytics item was shown in (item_list_name). It is sent by its analyticsName.
 */
enum class AnalyticsListName {
    ARTICLE,
    BCP_CART_ITEMS,
    BOOKING,
    CART_ADD_CROSS_SELL,
    PDP_ACCELERATE,
    PRODUCT,
    TTD_ATTRACTION,
    TTD_DESTINATION,
    TTD_SEARCH_RESULTS,
    TYPEAHEAD,
    TYPEAHEAD_ONBOARDING;

    val analyticsName: String
        get() = name.lowercase()
}

typealias ItemListName = AnalyticsListName
