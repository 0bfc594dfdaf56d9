package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * ReviewListViewModel's screen state (its uiState): every state carries the page title, and the
 * view model rebuilds Loaded from its merged ReviewsData. Error and OfflineError differ only in
 * which message the screen shows; both retry through onRetry.
 */
sealed class ReviewListViewState {
    abstract val title: UiText

    data class Loading(
        override val title: UiText,
        val showSimplifiedRatings: Boolean,
    ) : ReviewListViewState()

    /** Paging, search, tooltip and photo-viewer fields default to off or empty. */
    data class Loaded(
        override val title: UiText,
        val reviews: ReviewListViewData,
        val hasFilters: Boolean,
        val isHeaderVisible: Boolean,
        val isLoadingMore: Boolean,
        val searchTerm: String? = null,
        val isTooltipVisible: Boolean = false,
        val onLoadMore: (() -> Unit)? = null,
        val isFullScreen: Boolean = false,
        val fullscreenPhotos: List<Any> = emptyList(),
        // The number of ratings chosen in the filter screen, and 1 while a sort other than the default is chosen.
        val filterCount: Int = 0,
        val sortCount: Int = 0,
    ) : ReviewListViewState()

    data class Error(
        override val title: UiText,
        val onRetry: () -> Unit,
    ) : ReviewListViewState()

    data class OfflineError(
        override val title: UiText,
        val onRetry: () -> Unit,
    ) : ReviewListViewState()
}
