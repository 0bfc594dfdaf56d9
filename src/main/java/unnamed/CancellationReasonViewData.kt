/*
 * Bundles the reason list, the chosen reason and optional banner data.
 */
package unnamed

data class CancellationReasonViewData(
    val reasonItems: ReadOnlyValueList<ReasonItem>,
    val selectedReason: ReasonItem?,
    val bannerInfo: BannerInfoData?,
)
