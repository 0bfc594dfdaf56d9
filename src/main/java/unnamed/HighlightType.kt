package unnamed

/**
 * The key of a line of the product page's features panel (PdpFeatures.productFeatures): the
 * feature's own type, which the panel hands back when a line is clicked (EventHandlerRef kind 27
 * takes a ProductFeatureType).
 */
typealias HighlightType = ProductFeatureType

fun ProductFeatureType.toHighlightType(): HighlightType = this
