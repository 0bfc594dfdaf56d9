/*
 * A description item that holds inclusion lines, exclusion lines and a divider flag.
 */
package unnamed

public data class InclusionsExclusions(
    val inclusions: List<DescriptionLine>,
    val exclusions: List<DescriptionLine>,
    val showDivider: Boolean
) : DescriptionItem()
