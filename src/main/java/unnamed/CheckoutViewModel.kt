package unnamed

/**
 * FeatureFlagsActivity's name for its view model: CheckoutViewModel2 (FeatureViewModelProvider id
 * 54), whose reset and load actions sit beside the activity's close action in ScreenActionFunction
 * (8 closes FeatureFlagsActivity, 9 and 10 act on CheckoutViewModel2).
 */
typealias CheckoutViewModel = CheckoutViewModel2
