package unnamed

/**
 * The explore header's see-all call to action (ExploreHeaderUiData.seeAllCtaData), as ActionLambda2
 * builds it: the header's localized link text and the header destination's id (null when the
 * response names no destination).
 */
data class ExploreDestination(
    val disclaimerText: String,
    val urlPath: String?,
)
