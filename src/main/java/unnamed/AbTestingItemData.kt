/*
 * Pairs an A/B feature with its optional remote and local values.
 */
package unnamed

data class AbTestingItemData(
    val abFeature: AbFeature,
    val abTestingRemoteValue: AbTestingValue?,
    val abTestingLocalValue: AbTestingValue?
)
