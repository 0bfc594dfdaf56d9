package unnamed

import androidx.annotation.StringRes

/**
 * Equality includes the callbacks, so states built with fresh lambdas compare unequal even when
 * the data matches.
 */
data class LanguageFilterState(
    val title: String?,
    @StringRes val fallbackTitleRes: Int,
    val filters: List<LanguageFilterUi>,
    val onItemSelected: (String, Boolean) -> Unit,
    val minDisplayCount: Int = 3,
    val showMore: Boolean?,
    val showMoreClicked: () -> Unit,
    val showLessClicked: () -> Unit,
) : FlowStepContinuation() {
    /**
     * Logged under the name "Languages".
     */
    override fun toString(): String =
        "Languages(title=$title, fallbackTitleRes=$fallbackTitleRes, filters=$filters, " +
            "onItemSelected=$onItemSelected, minDisplayCount=$minDisplayCount, showMore=$showMore, " +
            "showMoreClicked=$showMoreClicked, showLessClicked=$showLessClicked)"
}
