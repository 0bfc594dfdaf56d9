package unnamed

/**
 * How a next-best-action banner of the booking details is shown: ERROR for a failed payment,
 * SUCCESS for a positive prompt (leave a review, pay now), WARNING for a caution.
 * The booking details view model names it AlertType and the banner BestAction.
 */
enum class NextBestActionBannerVariant {
    ERROR,
    SUCCESS,
    WARNING,
}

typealias AlertType = NextBestActionBannerVariant

typealias BestAction = NextBestActionBannerData
