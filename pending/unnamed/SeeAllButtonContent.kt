/*
 * Builds the see-all call-to-action card during composition. A click handler for the given
 * navigator, source key and show-more data is remembered and reused until one of those three
 * changes, and the label comes from a string resource. kind picks the outer group key and the
 * SeeAllClick variant.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer

class SeeAllButtonContent(
    val navigator: ClickCallback,
    val sourceKey: String,
    val showMore: ExploreShowMore,
    val kind: Int,
) : Function2<Composer, Int, CtaCardData> {
    override fun invoke(composer: Composer, int: Int): CtaCardData {
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(if (kind == 0) 2052104982 else -1693123242)
        composerImpl.startReplaceGroup(-1746271574)
        val changed = composerImpl.changed(navigator) or
            composerImpl.changed(sourceKey) or
            composerImpl.changedInstance(showMore)
        var seeAllClick = composerImpl.rememberedValue()
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        if (changed || seeAllClick === Composer.Empty) {
            seeAllClick = SeeAllClick(navigator, sourceKey, showMore, if (kind == 0) 0 else 1)
            composerImpl.updateRememberedValue(seeAllClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = seeAllClick as () -> Unit
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-1814871245)
        val cardData = CtaCardData(
            getString2(composerImpl, R.string.velvizo_native_explore_see_all_activities_simple),
            onClick,
        )
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        return cardData
    }
}
