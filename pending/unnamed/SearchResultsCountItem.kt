/*
 * Builds two item bodies of a lazy reviews list from one ReviewListViewData, chosen by kind. Kind
 * 0 draws the ratings histogram at full width. Any other kind emits a Row holding the plural
 * search result count text and, when searchResultData.showTooltip is set, a Box with an info icon.
 * The row's modifier starts from bottom padding taken from the shapes local and passes through
 * ModifierExtensions.ifElse with the remembered ReviewListLambda factory. Nodes open and close in
 * strict nesting, with the icon Box inside the Row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.padding

class SearchResultsCountItem(
    val state: ReviewListViewData,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, intValue: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when intValue masked with 0x11 equals 16 and the
                // composer is skipping; any other value recomposes it.
                if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The histogram fills the width; state supplies both its data and whether
                    // simplified ratings are shown.
                    val quality: Modifier = Modifier.fillMaxWidth(1f)
                    ReviewFragmentFactory.ratingsHistogram(
                        this@SearchResultsCountItem.state.histogramData,
                        this@SearchResultsCountItem.state.showSimplifiedRatings,
                        quality,
                        false,
                        composer,
                        392,
                        8
                    )
                }
            }
            else -> {
                if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    val paddingModifier =
                        Modifier
                            .padding(
                                bottom = Dp((composerImpl.consume(shapesLocal) as AppShapes).spacing.itemGap)
                            )

                    // The tooltip modifier factory is remembered and rebuilt only when the state changes.
                    val showTooltip = this@SearchResultsCountItem.state.searchResultData.showTooltip
                    // This replace group wraps the remember step. changed(state) compares state
                    // with the value stored last time, so a new kind 7 ReviewListLambda is built
                    // only on first composition (Composer.Empty) or when state differs.
                    composerImpl.startReplaceGroup(5004770)
                    val stateChanged = composerImpl.changed(this@SearchResultsCountItem.state)
                    var tooltipModifierFactory = composerImpl.rememberedValue()
                    if (stateChanged || tooltipModifierFactory === Composer.Empty) {
                        tooltipModifierFactory = ReviewListLambda(this@SearchResultsCountItem.state, 7)
                        composerImpl.updateRememberedValue(tooltipModifierFactory)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val esIfValueTrue = tooltipModifierFactory as (Modifier) -> Modifier
                    composerImpl.endReplaceGroup()

                    // The padded modifier, the tooltip flag and the remembered factory go to
                    // ModifierExtensions.ifElse with null as its last argument, and the result
                    // becomes the row's modifier.
                    val contextualHelpModifier =
                        ModifierExtensions.ifElse(
                            paddingModifier,
                            showTooltip,
                            esIfValueTrue,
                            null
                        )

                    // Row node holding the result count text and, when enabled, the info icon.
                    val verticalAlignment = Alignment.CenterVertically
                    // The row lays its children out from the start and centres them vertically.
                    val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowModifier = composerImpl.materialize(contextualHelpModifier)
                    val constructor = ComposeUiNode.Constructor
                    // The Row node opens here and stays open through the text and the optional
                    // icon Box; the final endNode closes it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each property goes to ShelfComposables.update together with its
                    // ComposeUiNode setter: measure policy, locals, key hash, then modifier. All
                    // are set before any child is emitted.
                    ShelfComposables.update(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    ShelfComposables.update(composerImpl, rowLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    ShelfComposables.update(composerImpl, rowKeyHash, setKeyHash)
                    val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    val setModifier = ComposeUiNode.SetModifier
                    ShelfComposables.update(composerImpl, rowModifier, setModifier)

                    // Count and query are read once and shared by the plural lookup below.
                    val searchResultData = this@SearchResultsCountItem.state.searchResultData
                    val searchResultDataResultCount = searchResultData.resultCount
                    val searchResultDataSearchQuery = searchResultData.searchQuery
                    // resultCount serves both as the plural quantity and as the first format
                    // argument, with the query second. For 3 results of the query tent, the plural
                    // entry for 3 is formatted with 3 and tent, then turned into an annotated
                    // string.
                    var testTag = SizeCalculator.toAnnotatedString(
                        ShelfComposables
                            .getQuantityText(
                                R.plurals.velvizo_native_reviews_search_results_count,
                                searchResultDataResultCount,
                                arrayOf<Any?>(searchResultDataResultCount, searchResultDataSearchQuery),
                                composerImpl
                            )
                    )

                    // The test tag lets UI tests find the count label by its ReviewTestTag id.
                    var m = ModifierExtensions.withTestTag(
                        Modifier,
                        ReviewTestTag.REVIEWS_SEARCH_RESULTS_COUNT_LBL.id
                    )

                    val bodyLarge = (composerImpl.consume(typographyLocal) as AppTypography).bodyLarge
                    // The annotated count text is drawn in bodyLarge with the text colour from
                    // colorsLocal, carrying the test-tag modifier m.
                    ShelfComposables
                        .StyledTextBlock(
                            0,
                            0,
                            0,
                            0,
                            65528,
                            (composerImpl.consume(colorsLocal) as AppColors).textColor(),
                            0L,
                            0L,
                            0L,
                            testTag,
                            composerImpl,
                            null,
                            m,
                            null,
                            bodyLarge,
                            null,
                            null,
                            false
                        )

                    // The icon Box is emitted only inside this replace group, so the surrounding
                    // slot layout stays the same when showTooltip flips.
                    composerImpl.startReplaceGroup(-710437192)
                    if (searchResultData.showTooltip) {
                        // The Box takes its container size from iconSizing and centres the icon,
                        // which is sized separately by iconSizing.icon.
                        val iconBoxModifier = SizeModifiers
                            .size(Modifier, (composerImpl.consume(shapesLocal) as AppShapes).iconSizing.container)

                        // Box node centring the info icon.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val boxLocalMap = composerImpl.currentCompositionLocalMap
                        val boxModifier = composerImpl.materialize(iconBoxModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor)
                        } else {
                            composerImpl.useNode()
                        }
                        ShelfComposables.update(composerImpl, boxPolicy, setMeasurePolicy)
                        ShelfComposables.update(composerImpl, boxLocalMap, setLocalMap)
                        // Unlike the row, this Box sets its key hash directly through Updater.
                        Updater<ComposeUiNode>(composerImpl).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(applyKeyHash)
                        ShelfComposables.update(composerImpl, boxModifier, setModifier)

                        IconComposables
                            .icon(
                                Icon.INFO,
                                Modifier.size(Dp((composerImpl.consume(shapesLocal) as AppShapes).iconSizing.icon)),
                                null,
                                0L,
                                0.0f,
                                composerImpl,
                                6,
                                28
                            )
                        // Closes the icon Box; the endReplaceGroup and endNode that follow close
                        // the group and then the Row, in reverse order of opening.
                        composerImpl.endNode()
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
            }
        }
    }
}
