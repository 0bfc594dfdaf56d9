package unnamed

/**
 * The drawer, page or action an analytics event happened in. It is sent by its analyticsName.
 */
enum class AnalyticsContext {
    ACTIVITY_DETAILS,
    ADD_TO_WISHLIST,
    CONTACT_CUSTOMER_SERVICE_PHONE_NUMBER_OPTIONS,
    CTA,
    DIRECTIONS,
    OPERATOR_PROFILE,
    PAY_NOW,
    PRINT_VOUCHERS,
    REDEEM_TICKETS,
    REQUEST_LOCATION_PERMISSIONS_OFF,
    REQUEST_PUSH_PERMISSIONS_OFF,
    RNPL_PAY_NOW,
    USE_DIFFERENT_CARD,
    VIEW_REVIEW;

    val analyticsName: String
        get() = name.lowercase()
}
