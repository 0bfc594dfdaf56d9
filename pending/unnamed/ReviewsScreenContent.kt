/*
 * Renders the body of the reviews screen as a Compose column. In order, it draws an optional top
 * loading bar, an optional search field, then either an empty-state view or the reviews list, and
 * finally a modal sheet when the content carries one. ReviewsScreenContent is itself the
 * composable lambda: invoke gets the composer and change flags, and every other input comes from
 * constructor fields. Both state and searchState are read as LoadedPageState. state drives every
 * layout choice, while searchState supplies only the search query. The callbacks are forwarded to
 * the child composables unchanged, except onSearchChanged, which is wrapped and remembered.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

/**
 * showSearch decides only whether the top loading bar is drawn. The search field itself follows
 * isSearchVisible of state.
 */
class ReviewsScreenContent(
    @JvmField val showSearch: Boolean,
    @JvmField val state: ViewState3,
    @JvmField val searchState: ViewState3,
    @JvmField val onSearchChanged: Function1<UiText, Unit>,
    @JvmField val onSearchSubmit: Function0<Unit>,
    @JvmField val onSearchClose: Function0<Unit>,
    @JvmField val listActions: CalendarStore,
    @JvmField val onRetry: Function0<Unit>,
    @JvmField val onLoadMore: Function0<Unit>,
    @JvmField val emptyStateActions: CoroutineScope,
    @JvmField val onEmptyAction: Function0<Unit>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the low two bits of i equal 2 and the composer reports
        // skipping. For example, i = 6 gives 6 and 3 = 2, so it can skip, while i = 3 gives 3 and
        // always recomposes.
        if (i and 3 == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The column stacks its children from the top, aligned to the start edge.
            val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val `$composer` = composer as Composer
            val currentCompositeKeyHash = `$composer`.T.hashCode()
            val persistentCompositionLocalMap = `$composer`.m()
            val modifier = Modifier
            val materializedModifier = composer.materialize(modifier)

            tj4.b0.javaClass
            val factory = ComposeUiNode.Constructor
            `$composer`.d0()
            // The ComposeUiNode factory is passed on only when S is true; otherwise n0 is called,
            // and both paths continue to the same Updater steps.
            if (`$composer`.S) {
                `$composer`.l(factory)
            } else {
                `$composer`.n0()
            }
            // The node gets its measure policy, composition locals and key hash first, then the
            // deactivated-node check, and its materialized modifier last.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(persistentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(currentCompositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            `$composer`.Z(484583446)
            if (showSearch) {
                LoadingIndicators.topLoadingBar(
                    null, false, false, composer,
                    0, 7,
                )
            }
            `$composer`.q(false)
            `$composer`.Z(484588490)
            // state must be a LoadedPageState, or this cast throws ClassCastException; the same
            // holds for searchState below.
            val loadedPageState = state as LoadedPageState
            val searchVisible = loadedPageState.isSearchVisible
            val content = loadedPageState.content
            if (searchVisible) {
                val fillModifier = t5c.e(modifier)
                val space2x = WishlistScreenKt3.localDimens
                // The vertical padding equals the medium spacing of the DimensTokens read for
                // localDimens, and the test tag lets UI tests find the field.
                val searchFieldModifier = fillModifier.padding(vertical = Dp(((`$composer`.k(space2x) as DimensTokens).spacing.medium))).testTag("reviews_text_field_search")
                val stringResource = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_reviews_search_placeholder) }
                val stateFlow2 = (searchState as LoadedPageState).searchQuery
                `$composer`.Z(5004770)
                val searchCallback = onSearchChanged
                val changed =
                    `$composer`.g(searchCallback)
                // A new CallbackAdapter (mode 4) wrapping onSearchChanged is built and handed to
                // k0 only when `changed` is true or N returns Composer.Empty. Otherwise the stored
                // one is reused, so the field keeps the same Function1 across recompositions.
                var remembered = `$composer`.N()
                if (changed || remembered === Composer.Empty) {
                    remembered = CallbackAdapter(
                        4, searchCallback,
                    )
                    `$composer`.k0(remembered)
                }
                val function1 = remembered as Function1<String, Unit>
                `$composer`.q(false)
                SearchTextFields.searchTextField(
                    function1, searchFieldModifier,
                    stateFlow2, null, stringResource,
                    false, 0, onSearchSubmit, onSearchClose, null,
                    false, false, false, false, null,
                    0L, composer, 0, 6, 64104,
                )
            }
            `$composer`.q(false)
            // Emptiness is judged from content.reviews alone, so an empty list shows the empty
            // state even while isLoading is true.
            if (content.reviews.isEmpty()) {
                `$composer`.Z(2138357422)
                val icon = Icon.SEARCH
                val title = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.no_results_found) }
                var subtitle: String? = null
                // A subtitle appears only while a search is active; with no active search, the
                // empty state shows the title and icon only.
                val text: UiText? = if (loadedPageState.isSearchActive) {
                    UiText.StringResource(
                        com.velvizo.mobile.android.R.string.velvizo_native_reviews_search_results_no_results_subtitle,
                    )
                } else {
                    null
                }
                `$composer`.Z(484630774)
                if (text != null) {
                    subtitle = text.resolveComposable(composer)
                }
                `$composer`.q(false)
                EmptyStateViews.emptyStateView(
                    EmptyStateData(
                        icon, title, subtitle, null,
                        null, "reviews_empty_lbl_title",
                        null, null, 1912,
                    ),
                    t5c.e(
                        modifier.fillMaxSize(1f),
                    ),
                    composer, 0, 0,
                )
                `$composer`.q(false)
            } else {
                `$composer`.Z(2139046118)
                val list = loadedPageState.content
                val list3 = loadedPageState.isLoading
                val intValue = loadedPageState.onEndReached
                val truncationMode2 = loadedPageState.scrollPosition
                // z2 is true exactly when the search field is hidden. For example, isSearchVisible
                // = false passes true to reviewsList.
                val z2 = !loadedPageState.isSearchVisible
                val listModifier = t5c.e(
                        modifier.fillMaxSize(1f),
                    ).testTag("reviews_list_content")
                // Loading, scroll position and end-reached values all come from state. Retry and
                // load-more come from the constructor callbacks.
                ShelfComposables.reviewsList(
                    list, list3,
                    z2, listActions,
                    onRetry, listModifier,
                    truncationMode2, onLoadMore, intValue,
                    composer, 0, 0,
                )
                `$composer`.q(false)
            }
            val bottomSheetData = content.bottomSheet
            `$composer`.Z(484674814)
            // The sheet is drawn only when content.bottomSheet is non-null, and its title is
            // resolved through resolveComposable before the sheet is built.
            if (bottomSheetData != null) {
                val text = bottomSheetData.title()
                val resolveComposable = text.resolveComposable(
                    composer,
                )
                BottomSheetUtils.modalSheet(
                    null, null, resolveComposable, null,
                    false, null, false, emptyStateActions, onEmptyAction,
                    false, false, null,
                    if (bottomSheetData is FilterReviewsDrawerData) {
                        // Filter data gets ComposeScreenLambda4 (mode 9), and InfoDrawerData2 gets
                        // ComposableContentLambda2 (mode 1) with the plain Modifier.
                        composableLambdaInstance(119180550, true, ComposeScreenLambda4(
                                bottomSheetData,
                                9,
                            ))
                    } else {
                        // Any other sheet type throws NoWhenBranchMatchedException, so a new sheet
                        // kind needs its own branch here.
                        if (bottomSheetData !is InfoDrawerData2) {
                            throw NoWhenBranchMatchedException()
                        }
                        composableLambdaInstance(-1742000913, true, ComposableContentLambda2(
                                1,
                                bottomSheetData,
                                modifier,
                            ))
                    },
                    composer, 0, 0, 3707,
                )
            }
            `$composer`.q(false)
            `$composer`.q(true)
        }
    }
}
