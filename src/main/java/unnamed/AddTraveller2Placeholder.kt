package unnamed

/**
 * The web screen's context holder (FeatureViewModelProvider id 147 builds it with kind 2): the
 * (kind, Context) class whose kind 2 keeps the application context.
 */
typealias AddTraveller2Placeholder = ContextHelper
