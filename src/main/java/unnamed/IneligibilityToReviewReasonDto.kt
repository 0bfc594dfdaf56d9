package unnamed

/** The schema's enum of why a booking can't be reviewed, as a booking's review eligibility gives it. */
enum class IneligibilityToReviewReasonDto(val rawValue: String) {
    BOOKED_ITEM_NOT_FOUND("BOOKED_ITEM_NOT_FOUND"),
    MEMBER_ACCOUNT_NOT_FOUND("MEMBER_ACCOUNT_NOT_FOUND"),
    MISSING_ACTIVITY_ID("MISSING_ACTIVITY_ID"),
    PREVIOUS_REVIEW_EXISTS("PREVIOUS_REVIEW_EXISTS"),
    TOUR_NOT_STARTED("TOUR_NOT_STARTED"),
    BOOKED_ITEM_STATE_NOT_ELIGIBLE("BOOKED_ITEM_STATE_NOT_ELIGIBLE"),
    UNKNOWN__("UNKNOWN__"),
}
