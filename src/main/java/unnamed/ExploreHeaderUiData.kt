/*
 * Immutable holder for explore header data; title, shelf data and see-all target may be null.
 */
package unnamed

data class ExploreHeaderUiData(
    val variant: ExploreHeaderVariant,
    val heroImageSource: ImageSource,
    val title: String?,
    val headerShelfData: ExploreShelvesUiData?,
    val seeAllCtaData: ExploreDestination?,
)
