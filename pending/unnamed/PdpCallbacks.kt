package unnamed

/**
 * Gathers the screen's click and visibility handlers into one value. Because this is a data class,
 * two instances are equal only when every handler in them is equal.
 */
data class PdpCallbacks(
    val onAddressClick: DispatchFunction5,
    val onMapClick: ScreenActionFunction,
    val onTourOperatorInfoClick: ScreenActionFunction,
    val onReadOperatorNotesClick: ViewEventFunction,
    val onFullDescriptionClick: DispatchFunction5,
    val onCancellationReadMoreClick: ViewEventFunction,
    val onLabelClick: ViewEventFunction,
    val onCallUsClick: ClickCallback,
    val onContactSupportClick: LambdaDispatcher2,
    val onChatNowClick: DispatchingAction,
    val onHelpCentreClick: ClickCallback,
    val onProductFeatureLearnMoreClicked: ViewEventFunction,
    val onLowestPriceCtaClick: ScreenActionFunction,
    val onExtraChargesCtaClick: ScreenActionFunction,
    val onCheckAvailabilityClick: ScreenActionFunction,
    val onContentSelected: ViewEventFunction,
    val onCtaTap: DispatchingFunction3,
    val onReviewsClicked: ReviewsCallback,
    val onRedemptionPointInfoClick: GroupClickCallback,
    val onInclusionInfoIconClick: CallbackReference,
    val onSpecialOfferTagClick: ViewEventFunction,
    val onProductFeatureVisible: ViewEventFunction,
)
