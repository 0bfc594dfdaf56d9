/*
 * Holds a language choice filter: a title or title resource, options, and the callbacks for
 * selecting, showing all and tapping the tile, with a minimum display count of 3 by default. As a
 * data class, its equality also compares the callback lambdas.
 */
package unnamed

import androidx.annotation.StringRes
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.ttd.ui.filter.TtdFilter

data class LanguageFilterState(
    val title: String?,
    @StringRes val titleRes: Int,
    val options: List<ChoiceOption>,
    val onChoiceSelected: (Int, Boolean) -> Any?,
    val minDisplayCount: Int = 3,
    val showAll: Boolean?,
    val onShowAll: () -> Unit,
    val onTileClick: () -> Unit,
) : TtdFilter() {
    override fun toString(): String =
        "Languages(title=$title, titleRes=$titleRes, options=$options, " +
            "onChoiceSelected=$onChoiceSelected, minDisplayCount=$minDisplayCount, showAll=$showAll, " +
            "onShowAll=$onShowAll, onTileClick=$onTileClick)"
}
