/*
 * Carries the arguments for three different UI callbacks in eight untyped fields, and invoke casts
 * them back according to variant. Each constructor stores its parameters under a different field
 * mapping, so a field such as subject or flag means something different in each variant. The casts
 * in invoke must therefore stay in step with the constructor that set them. The TextView variant
 * expects a Context, the accessibility variant a SemanticsPropertyReceiver, and the list variant a
 * LazyListScope, and a wrong argument fails its cast.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Shared lambda with three variants: 0 builds a styled TextView, 1 adds the
 * bottom sheet accessibility actions, 2 fills the reviews lazy column.
 */
class ReviewsLambda : Function1<Any?, Any?> {
    /**
     * Only the three constructors set this, to 0, 1 or 2, so the else branch of invoke always
     * handles the reviews list.
     */
    val variant: Int
    val subject: Any?
    val flag: Boolean
    /**
     * Holds the text size, the collapse label or the optional load-more callback, depending on the
     * variant.
     */
    val action: Any?
    val handler: Any?
    val option: Any?
    val extra: Any?
    val payload: Any?

    constructor(
        state: ReviewListViewData,
        isLoadingMore: Boolean,
        onLoadMore: Function0<*>?,
        scope: CoroutineScope,
        scrollToIndex: Int?,
        onDisclaimerClick: Function0<*>,
        listState: esa,
    ) {
        // In the list constructor, the scope goes into handler and the list state into payload,
        // and the else branch of invoke reads them back from there.
        variant = 2
        subject = state
        flag = isLoadingMore
        action = onLoadMore
        handler = scope
        option = scrollToIndex
        extra = onDisclaimerClick
        payload = listState
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val linkHandler = subject as Function2<*, *, *>?
                val textAppearance = option as Int?
                val textSize = action as hri?
                val color = extra as Color?
                val lineHeight = handler as hri?
                val contentDescription = payload as String?
                val context = o as Context
                val view = TextView(context)
                if (linkHandler != null) {
                    view.movementMethod = ClickableLinkMovementMethod(linkHandler)
                }
                // The text appearance is applied before size and color, so an explicit textSize or
                // color set below overrides what the appearance supplied.
                if (textAppearance != null) {
                    view.setTextAppearance(textAppearance)
                }
                if (textSize != null) {
                    view.textSize = hri.c(textSize.a)
                }
                if (color != null) {
                    view.setTextColor(color.toArgb())
                }
                if (lineHeight != null) {
                    // The sp value becomes pixels for the current display metrics and is then
                    // truncated by toInt(), so 20.6 px becomes 20.
                    val lineHeightSp = hri.c(lineHeight.a)
                    // unit 2 is scaled pixels
                    view.lineHeight = TypedValue.applyDimension(
                        2,
                        lineHeightSp,
                        context.resources.displayMetrics
                    ).toInt()
                }
                // The link color changes only when colorLinks is set and a color was given;
                // otherwise the view keeps its existing link colors.
                if (flag) {
                    view.linkTextColors
                    if (color != null) {
                        view.setLinkTextColor(color.toArgb())
                    }
                }
                // This is assigned even when null, which leaves the view with no content
                // description.
                view.contentDescription = contentDescription
                return view
            }
            1 -> {
                val sheetState = subject as eqh
                val dismissLabel = payload as String
                val expandLabel = option as String
                val collapseLabel = action as String
                val onDismiss = handler as Function0<*>
                val scope = extra as CoroutineScope
                val semantics = o as SemanticsPropertyReceiver
                // When enabled is false, no custom actions are added; when it is true, dismiss is
                // always offered.
                if (flag) {
                    val dismiss = SheetDismissAction(2, onDismiss)
                    semantics.a(qeh.v, e7(dismissLabel, dismiss))
                    val current = sheetState.c()
                    val partiallyExpanded = fqh.PartiallyExpanded
                    // At most one of expand or collapse is offered. Expand comes from the
                    // partially expanded state, and collapse from any other state only if
                    // PartiallyExpanded is a key of the map read through sheetState, so a sheet
                    // without that state gets neither.
                    if (current == partiallyExpanded) {
                        val expand = SheetExpandAction(sheetState, scope, sheetState, 1)
                        semantics.a(qeh.t, e7(expandLabel, expand))
                    } else if (sheetState.e.d().a.containsKey(partiallyExpanded)) {
                        val collapse = SheetCollapseAction(sheetState, scope, 5)
                        semantics.a(qeh.u, e7(collapseLabel, collapse))
                    }
                }
                return Unit
            }
            else -> {
                val state = subject as ReviewListViewData
                val onLoadMore = action as Function0<*>?
                val scope = handler as CoroutineScope
                val scrollToIndex = option as Int?
                val onDisclaimerClick = extra as Function0<*>
                val listState = payload as esa
                val lazyList = o as LazyListScope
                val reviews = state.reviewCardListData
                // The fixed items come first, in this order: rating histogram, disclaimer, then
                // the result count only when searchResultData is non-null. Their string keys must
                // not clash with any key produced for the review rows.
                val histogram = ReviewHeaderContent(state, 0)
                lazyList.item(key = "rating_histogram", content = composableLambdaInstance(956488140, true, histogram) as @Composable LazyItemScope.() -> Unit)
                val disclaimer = ReviewActionContent(4, onDisclaimerClick)
                lazyList.item(key = "check_reviews_disclaimer", content = composableLambdaInstance(-2099066749, true, disclaimer) as @Composable LazyItemScope.() -> Unit)
                if (state.searchResultData != null) {
                    val resultCount = ReviewHeaderContent(state, 1)
                    lazyList.item(key = "search_reviews_result_count", content = composableLambdaInstance(-6151001, true, resultCount) as @Composable LazyItemScope.() -> Unit)
                }
                val size = reviews.size
                val itemType = ReviewItemType(reviews, 9)
                val itemContent = ReviewItemContent(reviews, 9)
                // Adds one row per review, with keys and contents both coming from index-based
                // lambdas built over the same list.
                lazyList.items(size, key = itemType as (Int) -> Any, itemContent = composableLambdaInstance(285674133, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit)
                if (flag) {
                    lazyList.item(key = "loading-more-progress", content = ReviewsComposableSingletons.loadingMore as @Composable LazyItemScope.() -> Unit)
                }
                if (onLoadMore != null) {
                    val loadMore = ReviewActionContent(5, onLoadMore)
                    lazyList.item(key = "load-more-cta", content = composableLambdaInstance(278191743, true, loadMore) as @Composable LazyItemScope.() -> Unit)
                }
                // Each call to invoke launches these coroutines on scope again, and nothing here
                // cancels an earlier launch.
                if (flag || onLoadMore != null) {
                    CoroutineLauncher.launch(scope, null, null, CarouselSuspendLambda(listState, null, 6), 3)
                }
                // The scroll coroutine gets only the index and the list state, and a null
                // scrollToIndex launches nothing.
                if (scrollToIndex != null) {
                    val index = scrollToIndex.toInt()
                    CoroutineLauncher.launch(scope, null, null, SearchResultsSuspendLambda(index, 2, listState, null), 3)
                }
                return Unit
            }
        }
    }

    /**
     * The TextView constructor maps fields differently from the list one; for example, textSize
     * goes to action and lineHeight to handler.
     */
    constructor(
        linkHandler: Function2<*, *, *>?,
        textAppearance: Int?,
        textSize: hri?,
        color: Color?,
        lineHeight: hri?,
        colorLinks: Boolean,
        contentDescription: String?,
    ) {
        variant = 0
        subject = linkHandler
        option = textAppearance
        action = textSize
        extra = color
        handler = lineHeight
        flag = colorLinks
        payload = contentDescription
    }

    /**
     * In the accessibility constructor, enabled becomes flag and the three labels sit in payload,
     * option and action.
     */
    constructor(
        enabled: Boolean,
        sheetState: eqh,
        dismissLabel: String,
        expandLabel: String,
        collapseLabel: String,
        onDismiss: Function0<*>,
        scope: CoroutineScope,
    ) {
        variant = 1
        flag = enabled
        subject = sheetState
        payload = dismissLabel
        option = expandLabel
        action = collapseLabel
        handler = onDismiss
        extra = scope
    }
}
