/*
 * Drives a product's review list screen: uiState moves between Loading, Loaded, Error and
 * OfflineError, and one-off actions go out through events. fetchReviews or loadNextPage builds
 * every fetch as a ReviewListRequest, and handleReviewsData runs it. handleReviewsData cancels any
 * earlier load, passes the previous reviewsData to reviewListUseCase, and either rebuilds the
 * Loaded state from the result or hands the failure to handleError. Filter and sort choices travel
 * through filterSortFlow into filterItem, which stores them in ratingFilters, maxRating and
 * sortType so that paging, searching and reloads reuse them.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min
import unnamed.ReviewListViewState as ViewState

class ReviewListViewModel(
    state: SavedStateHandle,
    val appConfig: AppConfig,
    val localeProvider: LocaleProvider,
    loginUseCase: LoginUseCase,
    private val loginIntentUseCase: ShareDataProvider,
    val reviewsUseCase: RepositoryUseCase,

    private val reviewListUseCase: TaggedHolder3,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: TrackingUseCase,
    private val assignmentsUseCase: DelegatingHelper,
    private val featuresUseCase: FeaturesUseCase,
    val reportUseCase: RepositoryUseCase,

    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Despite its name, this holds the smallest rating in the latest filter selection. Only
     * currentFilters reads it, and only when search and sort is off.
     */
    private var maxRating: Int? = null
    var ratingFilters: List<Int>? = null

    /**
     * Each job is cancelled before it is replaced and again when the view model clears, so at most
     * one load and one filter change are tracked at a time.
     */
    var loadJob: Job? = null
    var filterJob: Job? = null
    /**
     * Set while a load coroutine runs reviewListUseCase and cleared after it; filterItem also
     * clears it, and reloadReviews reads it before starting a load.
     */
    var isLoading: Boolean = false

    /**
     * Missing arguments become an empty string or false. An empty productCode is still sent in
     * every ReviewListRequest.
     */
    val productCode: String = state["productCode"] ?: ""
    /**
     * Used only as the locator of the first fetch started from init.
     */
    private val reviewId: String = state["reviewId"] ?: ""
    val openedFromFeaturedReview: Boolean = state["openedFromFeaturedReview"] ?: false

    /**
     * Starts as Loading. Every later state takes its title from the current one, so the title
     * chosen here lasts for the whole screen.
     */
    val uiState: MutableStateFlow<ViewState> =
        MutableStateFlow(
            ViewState.Loading(
                if (openedFromFeaturedReview)
                    UiText.StringResource(R.string.velvizo_pdp_ml_reviews_title)
                else
                    UiText.StringResource(R.string.orion_product_reviews_cap),
                false
            )
        )

    private val _events = MutableSharedFlow<ReviewAction>()
    val events: SharedFlow<ReviewAction> = _events.asSharedFlow()

    /**
     * Has no replay or buffer, so each FilterSort reaches only the collector started in init.
     */
    val filterSortFlow = MutableSharedFlow<FilterSort>()

    /**
     * Holds every page loaded so far; each load passes it to reviewListUseCase and replaces it
     * with the returned data.
     */
    var reviewsData: ReviewsData = ReviewsData()
    var sortType: ReviewSortType = ReviewSortType.DEFAULT

    init {
        val filterSorts = filterSortFlow.asSharedFlow()
        val isLoggedIn = loginUseCase.getLoginState()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                loginUseCase.isLoggedIn(),
            )
        // Re-applies the filters whenever the login state or the selected filters change.
        viewModelScope.launch {
            // combine emits nothing until filterSortFlow has emitted once, so no filter runs at
            // start-up. After that, each login change repeats the last FilterSort.
            isLoggedIn.combine(filterSorts) { _, filterSort -> filterSort }
                .collect { filterSort -> filterItem(filterSort) }
        }
        // A screen opened from a featured review sorts by FEATURED from the first page, and later
        // filter changes keep that sort unless they pick another.
        if (openedFromFeaturedReview) sortType = ReviewSortType.FEATURED
        fetchReviews(
            locator = reviewId,
            sort = if (openedFromFeaturedReview) ReviewSortType.FEATURED else null
        )
    }

    /**
     * Both jobs are cancelled explicitly, although viewModelScope itself is cancelled when the
     * view model clears.
     */
    override fun onCleared() {
        loadJob?.cancel()
        filterJob?.cancel()
    }

    private fun filterItem(filterSort: FilterSort) {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            isLoading = false
            // Example: a filter of 3 and 5 stores both ratings and a maxRating of 3; a null sort
            // keeps the previous sortType.
            ratingFilters = filterSort.filter
            maxRating = filterSort.filter?.minOrNull()
            sortType = filterSort.sort ?: sortType
            // A filter change always restarts from the first page, forced and without a search
            // term.
            fetchReviews(
                filters = currentFilters(),
                sort = sortType,
                isForced = true
            )
        }
    }

    private fun handleReviewsData(
        request: ReviewListRequest?,
        isPagination: Boolean = false,
        locator: String? = null,
        searchTerm: String?,
        isForced: Boolean = false
    ) {
        // A null request comes from loadNextPage when no further page can be asked for, and the
        // screen is left as it is.
        if (request == null) return

        if (isPagination) {
            // Pagination first redraws the loaded reviews with isLoadingMore set, which makes
            // loadNextPage ignore further calls until this load ends.
            val reviews = reviewsData.toReviewsState(
                isSimplifiedRatingsEnabled(),
                searchTerm,
                sortType,
                ::onImageClick,
                ::onFlagReviewClick,
                ::onGoogleTooltipClicked,
                ::onSearchResultTooltipClick,
            )
            // Filters are offered only when search and sort is on, there are more than 10 reviews
            // in total and the locale is exactly "en". For example, 11 reviews under "en" qualify,
            // but 10 do not.
            val hasFilters = isSearchAndSortEnabled() &&
                reviewsData.totalVelvizoReviewCount > 10 &&
                localeProvider.getLocale() == "en"

            uiState.value = ViewState.Loaded(
                title = uiState.value.title,
                reviews = reviews,
                hasFilters = hasFilters,
                isHeaderVisible = !openedFromFeaturedReview,
                isLoadingMore = true,
                searchTerm = searchTerm,
                isTooltipVisible = (uiState.value as? ViewState.Loaded)?.isTooltipVisible ?: false,
                filterCount = ratingFilters.orEmpty().size,
                sortCount = if (sortType == ReviewSortType.DEFAULT) 0 else 1,
            )
        } else if (searchTerm == null) {
            // A new search keeps the current screen instead of showing Loading; fetchReviews
            // follows the same rule.
            uiState.value = ViewState.Loading(uiState.value.title, isSimplifiedRatingsEnabled())
        }

        // The previous load is cancelled before the new one starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            isLoading = true
            // On failure, a failed page keeps the loaded list (safe mode). A failed first load
            // shows an error screen and is tracked as starting from the beginning.
            reviewListUseCase(request, reviewsData, locator, isForced)
                .onSuccess { newData ->
                    reviewsData = newData
                    uiState.value = ViewState.Loaded(
                        title = uiState.value.title,
                        reviews = newData.toReviewsState(
                            isSimplifiedRatingsEnabled(),
                            searchTerm,
                            sortType,
                            ::onImageClick,
                            ::onFlagReviewClick,
                            ::onGoogleTooltipClicked,
                            ::onSearchResultTooltipClick,
                        ),
                        hasFilters = isSearchAndSortEnabled() &&
                            newData.totalVelvizoReviewCount > 10 &&
                            localeProvider.getLocale() == "en",
                        isHeaderVisible = !openedFromFeaturedReview,
                        isLoadingMore = false,
                        searchTerm = searchTerm,
                        isTooltipVisible = (uiState.value as? ViewState.Loaded)?.isTooltipVisible ?: false,
                        filterCount = ratingFilters.orEmpty().size,
                        sortCount = if (sortType == ReviewSortType.DEFAULT) 0 else 1,
                    )
                }
                .onFailure { exception ->
                    handleError(searchTerm, exception, isPagination, !isPagination)
                }
            isLoading = false
        }
    }

    fun isSearchAndSortEnabled(): Boolean =
        isAssignmentEnabled(ExperimentFlag.SearchAndSortReviews, assignmentsUseCase)

    fun isSimplifiedRatingsEnabled(): Boolean =
        isAssignmentEnabled(ExperimentFlag.SimplifiedRatings, assignmentsUseCase)

    /**
     * Never requests reviews. The event is emitted inside a coroutine because emit suspends, and
     * with no replay it reaches only collectors active at that moment.
     */
    fun loadMore() {
        if ((uiState.value as? ViewState.Loaded)?.isFullScreen == true) {
            val currentState = uiState.value as? ViewState.Loaded ?: return
            uiState.value = currentState.copy(isFullScreen = false)
        }
        else
            viewModelScope.launch {
                _events.emit(ReviewsClose)
            }
    }

    /**
     * Only a Loaded state holds a banner; in any other state, both clearBanner and showBanner
     * leave uiState unchanged.
     */
    fun clearBanner() = uiState.update {
        (it as? ViewState.Loaded)?.copy(reviews = it.reviews.copy(drawerData = null))
            ?: it
    }

    fun showBanner(data: ReviewDrawerData) = uiState.update {
        (it as? ViewState.Loaded)?.copy(reviews = it.reviews.copy(drawerData = data))
            ?: it
    }

    fun handleError(
        userTitle: String?,
        exception: Throwable,
        isSafeMode: Boolean,
        isFromStart: Boolean
    ) {
        // Safe mode means a failed page. The reviews already loaded stay visible, isLoadingMore
        // drops to false so paging can be tried again, and onLoadMore is set to request the next
        // page.
        if (isSafeMode) {
            val reviews = reviewsData.toReviewsState(
                isSimplifiedRatingsEnabled(),
                userTitle,
                sortType,
                ::onImageClick,
                ::onFlagReviewClick,
                ::onGoogleTooltipClicked,
                ::onSearchResultTooltipClick,
            )
            val hasFilters = isSearchAndSortEnabled() &&
                reviewsData.totalVelvizoReviewCount > 10 &&
                localeProvider.getLocale() == "en"

            uiState.value = ViewState.Loaded(
                title = uiState.value.title,
                reviews = reviews,
                hasFilters = hasFilters,
                isHeaderVisible = !openedFromFeaturedReview,
                isLoadingMore = false,
                searchTerm = userTitle,
                isTooltipVisible = (uiState.value as? ViewState.Loaded)?.isTooltipVisible ?: false,
                filterCount = ratingFilters.orEmpty().size,
                sortCount = if (sortType == ReviewSortType.DEFAULT) 0 else 1,
                onLoadMore = { loadNextPage() },
            )
            return
        }

        // The network state at this moment chooses between the two error screens, and either retry
        // starts a forced first-page fetch.
        uiState.value = if (networkStateUseCase.isEnabled()) ViewState.Error(
            title = uiState.value.title,
            onRetry = { fetchReviews(isForced = true) }
        ) else ViewState.OfflineError(
            title = uiState.value.title,
            onRetry = { fetchReviews(isForced = true) }
        )
        val isNetworkConnected = networkStateUseCase.isEnabled()
        logError("""
                Causes error screen.
                isConnectionOffline: ${!isNetworkConnected}
            """, "ReviewListViewModel", exception)

        // When the exception has no message, its class name is tracked instead.
        val message = exception.message ?: exception.javaClass.name
        val status = trackingUseCase.mapErrorType(exception, isNetworkConnected)
        val http = trackingUseCase.getHttpStatusCode(exception)
        trackingUseCase.trackEvent(AnalyticsErrorScreenView(message, status, isFromStart, http))
    }

    fun loadNextPage() {
        val currentState = uiState.value
        if (currentState is ViewState.Loaded && currentState.isLoadingMore.not()) {
            // A search is bounded by searchResultCount, which may be null, while the request below
            // is bounded by summary.count. When no search count is known, paging continues until
            // summary.count reviews are loaded.
            val totalReviewsCount = if (currentState.searchTerm != null)
                reviewsData.searchResultCount
            else
                reviewsData.summary.count

            if (totalReviewsCount == null || reviewsData.reviews.size < totalReviewsCount) {
                val data = reviewsData
                val filters = currentFilters()
                val loadedCount = data.reviews.size
                val totalCount = data.summary.count
                // Example: with 45 reviews in the summary and 30 loaded, the request asks for
                // min(20, 15) = 15 reviews from offset 30, or min(5, 15) = 5 from a featured
                // entry. Once all reviews are loaded, the request is null.
                val request = if (loadedCount < totalCount) {
                    ReviewListRequest(
                        productCode,
                        loadedCount,
                        min(if (openedFromFeaturedReview) 5 else 20, totalCount - data.reviews.size),
                        filters,
                        sortType,
                        currentState.searchTerm
                    )
                } else null

                handleReviewsData(request, isPagination = true, searchTerm = currentState.searchTerm)
            }
        }
    }

    /**
     * Always asks for the first page (offset 0): 5 reviews from a featured entry and 20 otherwise.
     * Only a fetch without a search term shows the Loading screen.
     */
    private fun fetchReviews(
        locator: String? = null,
        filters: List<ReviewRatingType> = emptyList(),
        sort: ReviewSortType? = null,
        searchTerm: String? = null,
        isForced: Boolean = false
    ) {
        if (searchTerm == null) {
            uiState.value = ViewState.Loading(uiState.value.title, isSimplifiedRatingsEnabled())
        }

        val pageSize = if (openedFromFeaturedReview) 5 else 20
        handleReviewsData(
            ReviewListRequest(productCode, 0, pageSize, filters, sort, searchTerm),
            locator = locator,
            searchTerm = searchTerm,
            isForced = isForced
        )
    }

    internal fun onSearchResultTooltipClick() {
        viewModelScope.launch {
            _events.emit(SearchResultTooltip)
        }
    }

    /**
     * Acts only on a review among the loaded pages; an unknown id is neither tracked nor reported.
     */
    internal fun onFlagReviewClick(reviewId: String) {
        val review = findReview(reviewId) ?: return
        // The DSACompliance feature flag decides which call-to-action is tracked; the report
        // itself is the same either way.
        if (featuresUseCase(FeatureFlag.DSACompliance)) {
            trackingUseCase(
                AnalyticsCtaTapEvent(AnalyticsCta.PDP_FLAG_REVIEW, itemId = review.id)
            )
        } else {
            trackingUseCase(
                AnalyticsCtaTapEvent(AnalyticsCta.REVIEW_FLAG, itemId = review.id)
            )
        }

        viewModelScope.launch {
            // Any Exception thrown by the report shows the failure banner in place of the success
            // banner.
            try {
                reportUseCase.reportReview(review.id)
                val toastData = ToastData(
                    title = UiText.StringResource(R.string.velvizo_mobreview_reportreview_banner_title),
                    message = UiText.StringResource(R.string.velvizo_mobreview_reportreview_banner_message),
                    icon = ToastIcon.SUCCESS
                )
                showBanner(toastData)
            } catch (exception: Exception) {
                val toastData = ToastData(
                    title = UiText.StringResource(R.string.velvizo_native_reviews_flag_failure_title),
                    message = UiText.StringResource(R.string.velvizo_native_reviews_flag_failure_message),
                    icon = ToastIcon.ERROR
                )
                showBanner(toastData)
            }
        }
    }

    internal fun onGoogleTooltipClicked() {
        showBanner(
            InfoDrawerData2(
                title = UiText.StringResource(R.string.velvizo_native_reviews_translated_by_google),
                text = UiText.StringResource(R.string.velvizo_native_reviews_google_translations_message)
            )
        )
    }

    fun onImageClick(images: List<ImageSource>) {
        // Only a Loaded state can open the photo viewer. Each image becomes a PhotoData whose
        // other three fields are null.
        val currentState = uiState.value as? ViewState.Loaded ?: return
        uiState.value = currentState.copy(
            isFullScreen = true,
            fullscreenPhotos = images.map { PhotoData(it, null, null, null) }
        )
        trackingUseCase.trackScreen(Screen.PhotoViewerTraveller)
    }

    /**
     * Searches only the pages loaded so far.
     */
    fun findReview(reviewId: String?): Review? = reviewsData.reviews.find { it.id == reviewId }

    /**
     * With search and sort on, only the selected ratings are kept; otherwise every rating type at
     * or above the smallest selection is kept. For selections 2 and 4, the first rule gives the
     * types whose minRating is 2 or 4, and the second gives those whose minRating is 2 or more.
     */
    fun currentFilters(): List<ReviewRatingType> = when {
        isSearchAndSortEnabled() -> ratingsIn(ratingFilters)
        else -> ratingsAtLeast(maxRating)
    }

    // ReviewsScreen's calls and ReviewEventHandler's: the one-off actions, back, paging, search, the filter screen.

    /** The screen's one-off actions, which ReviewsScreen hands to ReviewEventHandler. */
    val filterSortState: SharedFlow<ReviewAction> get() = events

    /** The search term as typed; onSearchClicked runs it. */
    private var typedSearchTerm: String = ""

    /** Back closes the photo viewer when it is open, else asks the screen to close (loadMore's work). */
    fun onBack() = loadMore()

    /**
     * Runs each time the screen starts: a screen left on an error loads again (chosen: not shown in the code;
     * a loaded list, or one still loading, stays as it is).
     */
    fun reloadReviews() {
        val state = uiState.value
        // The isLoading check keeps a running load from being doubled, and the current filters and
        // sort are passed along.
        if (!isLoading && (state is ViewState.Error || state is ViewState.OfflineError)) {
            fetchReviews(filters = currentFilters(), sort = sortType, isForced = true)
        }
    }

    /** The next page; on an error screen, that screen's retry. */
    fun onLoadMore() {
        when (val state = uiState.value) {
            is ViewState.Error -> state.onRetry()
            is ViewState.OfflineError -> state.onRetry()
            else -> loadNextPage()
        }
    }

    /** Opens the filter and sort screen with the current choices. */
    fun onFilterClicked() {
        viewModelScope.launch { _events.emit(ShowSortFilter(sortFilterViewData())) }
    }

    /**
     * The filter screen's result (its selected ratings and sort option): filters and sorts the reviews again
     * and scrolls the list to the top.
     */
    fun onSortFilterResult(ratings: IntArray?, sort: ReviewSortType?) {
        // The FilterSort is handed to the collector started in init before ApplyFilter is emitted.
        viewModelScope.launch {
            filterSortFlow.emit(FilterSort(ratings?.toList(), sort))
            _events.emit(ApplyFilter)
        }
    }

    /** Opens the featured reviews' disclaimer page (the app config's disclaimer url). */
    fun onDisclaimerLinkClicked() {
        viewModelScope.launch { _events.emit(OpenReviewsDisclaimer(appConfig.disclaimerUrl)) }
    }

    /**
     * Only tracks the focus, with the product code and the total review count; nothing is fetched.
     */
    fun onSearchBarClicked() {
        trackingUseCase.trackEvent(AnalyticsReviewSearchBarFocus(productCode, reviewsData.totalVelvizoReviewCount))
    }

    fun onSearchTermUpdated(term: String) {
        // Only stores the term; nothing is fetched until onSearchClicked.
        typedSearchTerm = term
    }

    /** Searches the reviews for the typed term with the current filters and sort; an empty term lists them all. */
    fun onSearchClicked() {
        // A whitespace-only term trims to empty and becomes null, so it fetches like a plain
        // reload and shows the Loading screen.
        fetchReviews(
            filters = currentFilters(),
            sort = sortType,
            searchTerm = typedSearchTerm.trim().ifEmpty { null },
            isForced = true,
        )
    }

    /** Closes the banner (a report result or the translation note). */
    fun onDrawerDismissed() {
        clearBanner()
    }

    /** Shows an error as the screen's banner. */
    fun showError(error: ReviewsError) {
        showBanner(ToastData(title = error.title, message = error.message, icon = ToastIcon.ERROR))
    }

    /** Reports the review (onFlagReviewClick: tracked, reported, its result shown as the banner). */
    fun flagReviewFlow(review: Review) = onFlagReviewClick(review.id)

    /** Banner 0 closes the banner; banner 1 shows the report's thanks (chosen: not shown in the code). */
    fun showBannerFlow(kind: Int) {
        // Any kind other than 0 shows the same thanks banner as 1.
        if (kind == 0) clearBanner()
        else showBanner(ToastData(
            title = UiText.StringResource(R.string.velvizo_mobreview_reportreview_banner_title),
            message = UiText.StringResource(R.string.velvizo_mobreview_reportreview_banner_message),
            icon = ToastIcon.SUCCESS
        ))
    }

    companion object {
        /**
         * Example: ratingsAtLeast(3) keeps every type whose minRating is 3 or more; a null rating
         * gives an empty list.
         */
        private fun ratingsAtLeast(minRating: Int?): List<ReviewRatingType> =
            minRating?.let { rating ->
                ReviewRatingType.entries.filter { it.minRating >= rating }
            } ?: emptyList()

        /**
         * Keeps the types whose minRating appears in the list; a null or empty list gives an empty
         * result.
         */
        private fun ratingsIn(ratingFilters: List<Int>?): List<ReviewRatingType> =
            ratingFilters?.let { filters ->
                ReviewRatingType.entries.filter { it.minRating in filters }
            } ?: emptyList()
    }
}
