/*
 * Builds and runs ReviewsCoroutineBlock kinds 1 to 3. The two factory functions fix the kind and
 * the order in which target, subject and extra are passed. emitOtherKinds takes those same fields
 * back and switches on the kind. Kind 1 records a tickets error and emits its state. Kind 2 emits
 * a storage update. Any other kind merges a page of reviews into the list view model, publishes a
 * new loaded UI state, and then fires analytics events and filter-state loads.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch


// ReviewsCoroutineBlock's kinds that the departure details chain does not construct (it builds only kind 0),
// moved here unchanged so that ReviewsCoroutineBlock.kt compiles with kind 0: 1 (tickets error state),
// 2 (DispatcherHolder storage update), 3 (review list page, built by ReviewsFetchLambda). The two secondary
// constructors stand here as functions of the same form.

fun ReviewsCoroutineBlock(tickets: BookingTicketsViewModel, error: Throwable, isReload: Boolean, collector: FlowCollector<Any?>) =
        ReviewsCoroutineBlock(1, collector, tickets, error, isReload)

/**
 * Kind 2 takes collector, holder, callback and flag, in that order. emitOtherKinds reads them back
 * as target, subject, extra and flag.
 */
fun ReviewsCoroutineBlock(collector: FlowCollector<Any?>, holder: DispatcherHolder, flag: Boolean, callback: Function1<Any?, Any?>) =
        ReviewsCoroutineBlock(2, collector, holder, callback, flag)

/** ReviewsCoroutineBlock.emit for kinds 1-3; the block's fields are passed in. */
suspend fun emitOtherKinds(classId: Int, target: Any?, subject: Any?, extra: Any?, flag: Boolean, value: Any?) {
        // Only 1 and 2 are matched explicitly. Every other classId, 3 included, runs the
        // review-page branch.
        when (classId) {
            1 -> {
                val showErrorScreen = value as Boolean
                val tickets = subject as BookingTicketsViewModel
                // The view model's loaded state is updated before anything is emitted, so
                // collectors see the error state only after the view model has absorbed it.
                tickets.createLoadedState(e = extra as Throwable, showErrorScreen = showErrorScreen, isReload = flag)
                val collector = target as FlowCollector<Any?>
                val enabled = tickets.config.isEnabled()
                // The emitted state carries the config's enabled flag together with the same
                // showErrorScreen value passed to createLoadedState.
                collector.emit(TicketsErrorState(enabled, showErrorScreen))
            }
            2 -> {
                val collector = target as FlowCollector<Any?>
                val holder = subject as DispatcherHolder
                val callback = extra as Function1<Any?, Any?>
                // The storage update always passes true as its second argument. Only the block's
                // flag varies.
                collector.emit(StorageUpdates.updatePublicStorage(holder, true, flag, callback))
            }
            else -> {
                // The value is a pair of the freshly loaded ReviewsData and a list of review
                // references to hide.
                val pair = value as Pair<*, *>
                val viewModel = target as ReviewListViewModel
                val scrollToReviewId = subject as String?
                val searchTerm = extra as String?
                val tracker = viewModel.trackingUseCase
                val localeProvider = viewModel.localeProvider
                val uiState = viewModel.uiState
                val newData = pair.component1() as ReviewsData
                val hiddenReferences = pair.component2() as List<*>
                val isAppend = flag
                // Read before reviewsData is overwritten below, so it still holds the list as it
                // was before this page.
                val existing = viewModel.reviewsData
                // When appending a page, keep the already loaded reviews and drop duplicates by id.
                val merged = if (isAppend && existing != null && existing.reviews.isNotEmpty()) {
                    // Summary and counts always come from the new page. Only the review list is
                    // merged. For example, existing ids 1, 2, 3 and new ids 3, 4 give 1, 2, 3, 4,
                    // and the first occurrence wins.
                    ReviewsData(
                        newData.summary,
                        (existing.reviews + newData.reviews).distinctBy { it.id },
                        newData.totalVelvizoReviewCount,
                        newData.searchResultCount
                    )
                } else newData
                // The merged data is stored and then immediately replaced by a filtered copy. The
                // stored list therefore never contains hidden references, and the next append
                // merges against the filtered list.
                viewModel.reviewsData = merged
                val visibleReviews = merged.reviews.filter { !hiddenReferences.contains(it.reference) }
                val current = viewModel.reviewsData!!
                viewModel.reviewsData = ReviewsData(current.summary, visibleReviews, current.totalVelvizoReviewCount, current.searchResultCount)
                // The index is taken in the filtered list, which is also what the UI shows. It is
                // null when no visible review has the requested id.
                val review = visibleReviews.firstOrNull { it.id == scrollToReviewId }
                val scrollToItem = review?.let { viewModel.reviewsData!!.reviews.indexOf(it) }
                // Captured before uiState is replaced at the LoadedPageState assignment below. The
                // sort/filter event later reports the search term of the previous state, not the
                // one just applied.
                val currentSearchTerm = (uiState.value as? LoadedPageState)?.searchTerm
                val reviewsState = viewModel.reviewsData!!.toReviewsState(
                    viewModel.isSimplifiedRatingsEnabled(),
                    searchTerm,
                    viewModel.sortType,
                    ActionLambda(viewModel, 10),
                    ActionLambda(viewModel, 11),
                    CallbackLambda(viewModel, 14),
                    CallbackLambda(viewModel, 15)
                )
                // Quick sort needs the feature enabled, more than 10 reviews in total, and English
                // as the current language. A total of 11 shows it; 10 does not.
                val showQuickSort = viewModel.isSearchAndSortEnabled() &&
                    viewModel.reviewsData!!.totalVelvizoReviewCount > 10 &&
                    localeProvider.currentLanguage() == "en"
                val showTravelerNameForReviews = !viewModel.openedFromFeaturedReview
                // The title is read from the state being replaced, so it carries over unchanged.
                val title = (uiState.value as ViewState3).title()
                // The search-active flag is kept from the previous loaded state. It is false when
                // the previous state was not a LoadedPageState.
                val isSearchActive = (uiState.value as? LoadedPageState)?.isSearchActive == true
                uiState.value = LoadedPageState(
                    modifier = title,
                    viewData = reviewsState,
                    showQuickSort = showQuickSort,
                    showTravelerNameForReviews = showTravelerNameForReviews,
                    isSearchActive = isSearchActive,
                    scrollToItem = scrollToItem,
                    searchTerm = searchTerm
                )
                // Once the eligibility event is tracked, isLoading is set to true. Later pages
                // then skip both this event and the flag update for as long as isLoading stays
                // true.
                if (!viewModel.isLoading && viewModel.reviewsData!!.totalVelvizoReviewCount > 10) {
                    if (localeProvider.currentLanguage() == "en") {
                        tracker.track(ReviewsAnalytics.QUICK_SORT_ELIGIBLE)
                        viewModel.isLoading = true
                    }
                }
                // Search and sort follow-ups run only for a fresh load, never when a page is
                // appended.
                if (viewModel.isSearchAndSortEnabled() && !isAppend) {
                    // uiState.value is now the state just built, so these checks see the
                    // carried-over search flag and the new search result data.
                    if ((uiState.value as? LoadedPageState)?.isSearchActive == true) {
                        if ((uiState.value as? LoadedPageState)?.viewData?.searchResultData != null) {
                            viewModel.viewModelScope.launch(block = FilterStateLoader(viewModel, null, 3))
                        }
                    }
                    // A search term selects the search event. Without one, an event is sent only
                    // if the sort or the rating filters differ from their defaults. Rating filters
                    // are joined with commas, for example 5 and 4 become "5,4".
                    if (searchTerm != null) {
                        tracker.track(
                            ReviewsSearchEvent(
                                viewModel.productCode,
                                viewModel.reviewsData!!.reviews.isNotEmpty(),
                                viewModel.reviewsData!!.searchResultCount,
                                TravelerComposables.mapSortType(viewModel.sortType),
                                viewModel.ratingFilters?.joinToString(","),
                                searchTerm
                            )
                        )
                    } else {
                        if (viewModel.sortType != ReviewSortType.DEFAULT || viewModel.ratingFilters != null) {
                            tracker.track(
                                ReviewsSortFilterEvent(
                                    viewModel.productCode,
                                    viewModel.reviewsData!!.reviews.isNotEmpty(),
                                    TravelerComposables.mapSortType(viewModel.sortType),
                                    viewModel.ratingFilters?.joinToString(","),
                                    currentSearchTerm
                                )
                            )
                        }
                    }
                    // The filter-state load of kind 4 runs only when this page returned reviews
                    // and no search term is set.
                    if (newData.reviews.isNotEmpty() && searchTerm == null) {
                        viewModel.viewModelScope.launch(block = FilterStateLoader(viewModel, null, 4))
                    }
                }
            }
        }
}
