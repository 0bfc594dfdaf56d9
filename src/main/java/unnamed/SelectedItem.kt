package unnamed

import com.velvizo.android.common.search.AppliedFilters

/**
 * A selected search item.
 *
 * @property destinationId The destination ID of the selected item.
 * @property attractionId The attraction ID of the selected item.
 * @property title The title of the selected item.
 * @property subtitle The subtitle of the selected item.
 * @property index The index of the selected item.
 */
data class SelectedItem(
    val destinationId: String,
    val attractionId: String?,
    val title: String,
    val displayName: String,
    val subtitle: String?,
    val tagId: String?,
    val appliedFilters: AppliedFilters?,
    val index: Int,
    val resultsVisible: Int,
    val textInput: String?,
)
