/*
 * Data holder for a chosen search item. Its hand-written toString lists all fields in declaration
 * order under the name SelectedSearchItem.
 */
package unnamed

import com.velvizo.android.common.search.AppliedFilters

data class SelectedSearchItem2(
    val destinationId: String,
    val attractionId: String?,
    val title: String,
    val displayName: String,
    val subtitle: String?,
    val tagId: String?,
    val appliedFilters: AppliedFilters?,
    val index: Int,
    val resultsVisible: Int,
    val textInput: String?
) {
    override fun toString(): String =
        "SelectedSearchItem(destinationId=$destinationId, attractionId=$attractionId, title=$title, " +
            "displayName=$displayName, subtitle=$subtitle, tagId=$tagId, appliedFilters=$appliedFilters, " +
            "index=$index, resultsVisible=$resultsVisible, textInput=$textInput)"
}
