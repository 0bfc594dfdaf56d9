/*
 * Immutable view state for a loaded review list page. It holds the review data together with flags
 * for the search bar, filters, load-more progress and the full-screen photo viewer.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

public data class LoadedPageState(
    override val pageTitle: UiText,
    public val viewData: ReviewListViewData,
    public val shouldDisplaySearchBar: Boolean,
    public val shouldDisplayFilters: Boolean,
    public val isLoadingMore: Boolean = false,
    public val initialItemIndex: Int? = null,
    public val showFullScreenPhotos: Boolean = false,
    public val searchTerm: String? = null,
    public val isSearchActive: Boolean,
    public val fullscreenPhotos: List<Any> = emptyList(),
    public val onLoadMoreCtaClick: (() -> Unit)? = null,
) : ViewState3()
