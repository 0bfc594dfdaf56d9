/*
 * Wraps a list of age-group counts as a DescriptionItem, aliased as TravellersSummaryState.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

data class Who(
    val travellersSummary: List<AgeGroupCount>,
) : DescriptionItem()

typealias TravellersSummaryState = Who
