package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.ui.filter.ReviewRatingItemData
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.reviews.ui.filter.ReviewSortItemData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The pieces the review list screen (ReviewsScreen, ReviewsContent, ReviewEventHandler) calls by the names it uses:
 * its page state, its list, top bar, search field, header, footer, empty/loading/error screens and snackbar, and
 * the one-off actions of ReviewListViewModel. Spacing and sizes are chosen: not shown in the code.
 */

/** The theme's colours under the name the reviews screen reads them by (LocalThemeUtils.current.accentColor). */
val LocalThemeUtils = colorsLocal

/** The theme's accent (brand) colour. */
val ThemeColors.accentColor: Color get() = accent

/** The reviews screen's scroll state: the list's LazyListState; applying or clearing a filter scrolls it to the top. */
class AHNavigationState(val listState: LazyListState) {
    suspend fun applyFilter() = listState.scrollToItem(0)
    suspend fun clearFilter() = listState.scrollToItem(0)
}

/** ReviewEventHandler's names for the screen's pieces: the scroll state, the snackbar controller and its host. */
typealias ReviewsEffects = AHNavigationState
typealias SnackbarHelper = SnackbarController
typealias ClearSnackbarAction = SnackbarHostState

@Composable
fun rememberAHNavigationState(): AHNavigationState {
    val listState = rememberLazyListState()
    return remember(listState) { AHNavigationState(listState) }
}

/** Shows the snackbar that the handler put into the snackbar state, through [host]. */
fun SnackbarController.showSnackbar(host: SnackbarHostState) = SnackbarController.showSnackbar(this, host)

/** Drops the snackbar that is showing. */
fun SnackbarController.hideSnackBar() = cancelJob()

/** The one-off actions of the review list (ReviewListViewModel.events), each handled by ReviewEventHandler. */
data class ShowSortFilter(val data: ReviewSortFilterViewData) : ReviewAction()
data object ShowReviewReported : ReviewAction()
data object ApplyFilter : ReviewAction()
data object ClearFilter : ReviewAction()
data class ShowReviewsError(val title: UiText, val message: String) : ReviewAction()
data class OpenReviewsDisclaimer(val url: String) : ReviewAction()

/** An error the review list shows as its banner. */
data class ReviewsError(val title: UiText, val message: UiText)

/** The web view destination's url under the name ReviewEventHandler reads. */
val OpenWebViewAction.webViewUrl: String get() = url

/**
 * Each value of this flow goes to the latest [onEvent] while the screen is in composition. The flow is the one of
 * the first composition (the view model's and the network's flows stay the same for the screen's life).
 */
@Composable
fun <T> Flow<T>.ObserveEvents(onEvent: (T) -> Unit) {
    val handler by rememberUpdatedState(onEvent)
    val flow = remember { this }
    LaunchedEffect(flow) {
        flow.collect { handler(it) }
    }
}

/** A review card of the list. */
typealias ReviewUiState = ReviewCardData

/** A paged list as the screen draws it: still loading, loaded (its items, more loading), empty, or failed. */
sealed class Pageable<out T> {
    data object Loading : Pageable<Nothing>()
    data class Loaded<T>(val items: List<T>, val isLoadingMore: Boolean) : Pageable<T>()
    data object Empty : Pageable<Nothing>()
    data object Failed : Pageable<Nothing>()
}

/** The loaded items, and the call that loads the next page (DisplayItems' onRetry). */
class PageScope<T>(val items: List<T>, val isLoadingMore: Boolean, val loadMore: () -> Unit)

/** Draws the screen that fits the page state; a tap on the error screen calls [onRetry]. */
@Composable
fun <T> Pageable<T>.DisplayItems(
    onRetry: () -> Unit,
    onLoadState: @Composable PageScope<T>.() -> Unit,
    loadingScreen: @Composable () -> Unit,
    emptyScreen: @Composable () -> Unit,
    errorScreen: @Composable () -> Unit,
) {
    when (this) {
        is Pageable.Loading -> loadingScreen()
        is Pageable.Loaded -> PageScope(items, isLoadingMore, onRetry).onLoadState()
        is Pageable.Empty -> emptyScreen()
        is Pageable.Failed -> Box(Modifier.fillMaxSize().clickable(onClick = onRetry)) { errorScreen() }
    }
}

/** The list: [header], one [contentItem] a review, [footer]; reaching its end loads the next page. */
@Composable
fun PageScope<ReviewUiState>.ReviewList(
    state: AHNavigationState,
    contentItem: @Composable (ReviewUiState) -> Unit,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier,
) {
    val atEnd by remember(state) {
        derivedStateOf {
            val last = state.listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= state.listState.layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd, items.size) {
        if (atEnd && !isLoadingMore) loadMore()
    }
    LazyColumn(modifier = modifier, state = state.listState) {
        item { header() }
        items(items) { contentItem(it) }
        if (isLoadingMore) item { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { CircularProgressIndicator() } }
        item { footer() }
    }
}

/** One review: its score, title, text, reviewer and date; the report link when it can be reported. */
@Composable
fun ReviewUiState.displayReview() {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("★".repeat(score))
        if (reviewTitle.isNotEmpty()) Text(reviewTitle)
        Text(reviewDescription)
        Text("$reviewerName · $reviewDateFormatted")
        val onReport = onReportReviewClick
        if (onReport != null) {
            TextButton(onClick = { onReport() }) { Text(stringResource(R.string.phoenix_reviews_report_a_review_header)) }
        }
    }
}

/** The top bar: back, then sort and filter with the number chosen of each. */
@Composable
fun SearchFilterTopBar(
    filterText: String,
    sortText: String,
    sortFilterContentDescriptions: String,
    onBackClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    sortCount: Int,
    filterCount: Int,
) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBackClicked) { Text("←") }
        Spacer(Modifier.weight(1f))
        TextButton(onClick = onFilterClicked, modifier = Modifier.semantics { contentDescription = sortFilterContentDescriptions }) {
            Text(if (sortCount > 0) "$sortText ($sortCount)" else sortText)
        }
        TextButton(onClick = onFilterClicked) {
            Text(if (filterCount > 0) "$filterText ($filterCount)" else filterText)
        }
    }
}

/** The top bar above [content]; content gets the modifier of the list and that of the snackbar. */
@Composable
fun SheetContent(
    topBar: @Composable () -> Unit,
    modifier: Modifier,
    content: @Composable (contentModifier: Modifier, snackbarModifier: Modifier) -> Unit,
) {
    Column(modifier) {
        topBar()
        Column(Modifier.fillMaxWidth().weight(1f)) {
            content(Modifier.fillMaxWidth().weight(1f), Modifier.fillMaxWidth())
        }
    }
}

/**
 * The review search field, shown while [searchPlaceholderText] is set: typing updates the term, the keyboard's
 * search runs it, and the clear button empties it, runs the empty search and closes the banner.
 */
@Composable
fun SearchDrawer(
    searchPlaceholderText: String?,
    onSearchBarClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onSearchTermUpdated: (String) -> Unit,
    onDrawerDismissed: () -> Unit,
) {
    if (searchPlaceholderText == null) return
    var text by rememberSaveable { mutableStateOf("") }
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onSearchTermUpdated(it) },
            placeholder = { Text(searchPlaceholderText) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchClicked() }),
            modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused) onSearchBarClicked() },
        )
        if (text.isNotEmpty()) {
            TextButton(onClick = { text = ""; onSearchTermUpdated(""); onSearchClicked(); onDrawerDismissed() }) { Text("✕") }
        }
    }
}

/** The banner over the reviews (ReviewListViewData.drawerData): a report's result or the translation note. */
val ReviewListViewState.drawerData: ReviewDrawerData? get() = (this as? ReviewListViewState.Loaded)?.reviews?.drawerData

/**
 * Shows [data] (its title over a toast's message or an info drawer's text) until "✕" closes it ([onDismiss]: the
 * view model's onDrawerDismissed, which clears it).
 */
@Composable
fun ReviewDrawer(data: ReviewDrawerData?, onDismiss: () -> Unit) {
    if (data == null) return
    val text = when (data) {
        is ToastData -> data.message
        is InfoDrawerData2 -> data.text
        else -> null
    }
    Row(Modifier.fillMaxWidth().padding(16.dp).testTag("reviews_drawer"), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(data.title.resolveComposable())
            text?.let { Text(it.resolveComposable()) }
        }
        TextButton(onClick = onDismiss) { Text("✕") }
    }
}

/** Shown in place of the list while the filter and sort sections change. */
@Composable
fun OnFilterSortSectionsChanged() {
    Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ReviewListHeader(text: String, modifier: Modifier) {
    Text(text, Modifier.padding(16.dp))
}

/** The featured reviews' disclaimer; its link opens the disclaimer page. */
@Composable
fun ReviewListFooter(
    text: String,
    disclaimerText: String?,
    disclaimerClickDescription: String?,
    onDisclaimerLinkClicked: () -> Unit,
    modifier: Modifier,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text)
        if (disclaimerText != null) {
            Text(
                disclaimerText,
                Modifier.clickable(onClick = onDisclaimerLinkClicked)
                    .semantics { contentDescription = disclaimerClickDescription.orEmpty() },
            )
        }
    }
}

@Composable
fun ReviewsLoadingScreen(modifier: Modifier) {
    Box(modifier, Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ReviewsEmptyScreen(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        if (subtitle != null) Text(subtitle)
    }
}

@Composable
fun ReviewsErrorScreen(title: String, subtitle: String?, buttonText: String, modifier: Modifier) {
    Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title)
        if (subtitle != null) Text(subtitle)
        Text(buttonText, Modifier.padding(top = 16.dp))
    }
}

/**
 * The snackbar host: a snackbar shown through [snackbarHostState] reads [data]'s title. The network flag
 * ([isBannerVisible]) draws nothing here (chosen: not shown in the code).
 */
@Composable
fun OptionalSnackbar(data: SnackbarData, snackbarHostState: SnackbarHostState, isBannerVisible: Boolean, modifier: Modifier) {
    SnackbarHost(snackbarHostState, modifier) { Snackbar { Text(data.title) } }
}

// The review list's screen texts and page state, read from ReviewListViewModel's state.

val ReviewListViewState.filterText: String @Composable get() = stringResource(R.string.ta_filters)
val ReviewListViewState.sortText: String @Composable get() = stringResource(R.string.ttd_filters_sort)
val ReviewListViewState.sortFilterContentDescriptions: String
    @Composable get() = stringResource(R.string.velvizo_common_accessibility_filter)
val ReviewListViewState.sortCount: Int get() = (this as? ReviewListViewState.Loaded)?.sortCount ?: 0
val ReviewListViewState.filterCount: Int get() = (this as? ReviewListViewState.Loaded)?.filterCount ?: 0
val ReviewListViewState.disclaimerContentDescription: String?
    @Composable get() = stringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_title)

/** Loading, the loaded cards (empty: the empty screen), or an error. */
val ReviewListViewState.reviewListPagedData: Pageable<ReviewUiState>
    get() = when (this) {
        is ReviewListViewState.Loading -> Pageable.Loading
        is ReviewListViewState.Loaded ->
            if (reviews.reviewCardListData.isEmpty()) Pageable.Empty
            else Pageable.Loaded(reviews.reviewCardListData, isLoadingMore)
        is ReviewListViewState.Error, is ReviewListViewState.OfflineError -> Pageable.Failed
    }

/** Search is offered where filters are (ReviewListViewModel's hasFilters). */
val ReviewListViewState.searchBarPlaceholderText: String?
    @Composable get() = if ((this as? ReviewListViewState.Loaded)?.hasFilters == true)
        stringResource(R.string.velvizo_native_reviews_search_placeholder) else null

// chosen: not shown in the code: a filter change shows Loading (fetchReviews), so the list is never replaced here
val ReviewListViewState.shouldScrollToTop: Boolean get() = false

val ReviewListViewState.listHeaderText: String? @Composable get() = title.resolveComposable()

// chosen: not shown in the code: the featured reviews' disclaimer is shown when the list holds a featured review
val ReviewListViewState.showAttribution: Boolean
    get() = (this as? ReviewListViewState.Loaded)?.reviews?.reviewCardListData?.any { it.isFeaturedReview } == true
val ReviewListViewState.listFooterText: String?
    @Composable get() = stringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_title)
val ReviewListViewState.listFooterDisclaimerText: String?
    @Composable get() = stringResource(R.string.velvizo_pdp_reviews_featured_disclaimer_text)
val ReviewListViewState.emptyTitle: String @Composable get() = stringResource(R.string.no_results_found)
val ReviewListViewState.emptySubtitle: String?
    @Composable get() = if ((this as? ReviewListViewState.Loaded)?.searchTerm != null)
        stringResource(R.string.velvizo_native_reviews_search_results_no_results_subtitle) else null
val ReviewListViewState.errorTitle: String @Composable get() = stringResource(R.string.orion_error_oops)
val ReviewListViewState.errorSubtitle: String? get() = null
val ReviewListViewState.errorButtonText: String @Composable get() = stringResource(R.string.orion_retry)

/**
 * The filter screen's input: one chip a rating (selected when chosen) and the sort choices (the current one
 * selected), as FilterStateLoader builds them. The sort labels are the sort names (chosen: not shown in the code).
 */
fun ReviewListViewModel.sortFilterViewData(): ReviewSortFilterViewData {
    val ratings = ReviewRatingType.entries.sortedWith(RatingOrderComparator(26)).map { ratingType ->
        val text = when (ratingType) {
            ReviewRatingType.RATING_5 -> R.string.tags_category_tag_5_star
            ReviewRatingType.RATING_4 -> R.string.tags_category_tag_4_star
            ReviewRatingType.RATING_3 -> R.string.tags_category_tag_3_star
            ReviewRatingType.RATING_2 -> R.string.tags_category_tag_2_star
            ReviewRatingType.RATING_1 -> R.string.tags_category_tag_1_star
        }
        ReviewRatingItemData(UiText.StringResource(text), ratingType.minRating, ratingFilters?.contains(ratingType.minRating) ?: false)
    }
    val sorts = buildList {
        if (isSimplifiedRatingsEnabled()) add(ReviewSortType.BEST_MATCH)
        add(ReviewSortType.DATE)
        add(ReviewSortType.RATING)
    }.map { ReviewSortItemData(UiText.DynamicString(it.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase)), it, it == sortType) }
    return ReviewSortFilterViewData(
        UiText.StringResource(R.string.velvizo_native_reviews_rating_filter_title),
        ratings,
        UiText.StringResource(R.string.ttd_filters_sort),
        sorts,
    )
}
