@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// SelectorFunctionReference.invoke's branches whose gaps would pull in things no file holds, moved out unchanged (split
// method) as extensions with the branch body, so that SelectorFunctionReference and its callers (the splash screen's
// open-screen handler, selector 24; the signup form, 16 to 23) can come in. Until a branch is back in invoke, its
// selector takes invoke's last branch.

// Selector 4 (ReviewListViewModel, the review search term): its state type ReviewListState, searchEnabled and the
// loadReviews/filtersFor helpers are in no file (ReviewListViewModel searches through filterSortFlow).
fun SelectorFunctionReference.onSearchTermChanged(p1: Any?): Any? = run {
                val searchTerm = p1 as String
                val viewModel = receiver as ReviewListViewModel
                val uiState = viewModel.uiState
                // When the state is not a loaded list, the term is ignored and nothing reloads.
                val listState = uiState.value as? ReviewListState
                if (listState != null) {
                    uiState.value = ReviewListState.copy(
                        listState,
                        null,
                        false,
                        if (searchTerm.length == 0) null else searchTerm,
                        listState.searchEnabled && !searchTerm.isBlank(),
                        null,
                        1663
                    )
                    // Reviews reload only when the term becomes blank. Typing a non-blank term
                    // updates state without loading here.
                    if (searchTerm.isBlank()) {
                        // Best match only makes sense while a search term is present
                        if (viewModel.sortType == ReviewSortType.BEST_MATCH) {
                            viewModel.sortType = ReviewSortType.defaultSortType
                        }
                        ReviewListViewModel.loadReviews(
                            viewModel,
                            viewModel.productCode,
                            viewModel.currentFilters(),
                            viewModel.sortType,
                            null,
                            24
                        )
                    }
                }
                Unit
}

// Selector 9 (ReviewListViewModel.onRatingFilterSelected, FilterReviewsDrawerData's handler, which nothing builds):
// selectedRating, resetFilters, loadReviews and filtersFor are in no file.
fun SelectorFunctionReference.onRatingFilterSelected(p1: Any?): Any? = run {
                val rating = p1 as Int?
                val viewModel = receiver as ReviewListViewModel
                // Picking the current rating again clears the filter. A null rating with nothing
                // selected also counts as a match and resets.
                if (rating == viewModel.selectedRating) {
                    viewModel.resetFilters()
                } else {
                    viewModel.selectedRating = rating
                    // Previously loaded reviews are cleared first, so pages from the old filter
                    // are not mixed with the new ones.
                    viewModel.reviewsData = ReviewsData()
                    ReviewListViewModel.loadReviews(
                        viewModel,
                        null,
                        ReviewListViewModel.filtersFor(rating),
                        null,
                        null,
                        29
                    )
                }
                Unit
}

// Selector 18 (SignupViewModel, a tapped legal link; nothing builds it): UrlResolver and OpenUrlBlock are in no file.
fun SelectorFunctionReference.onLinkClicked(p1: Any?): Any? = run {
                val url = p1 as String?
                val viewModel = receiver as SignupViewModel
                val analytics = viewModel.trackingUseCase
                // Every non-null value, including the agreement key, is still passed to
                // UrlResolver below. A page is opened only if that returns non-null.
                when (url) {
                    "AGREEMENT_WITH_VELVIZO" -> {
                        val disclaimer: Disclaimer? = viewModel.appConfig.disclaimers
                            .firstOrNull { it.target == DisclaimerTarget.SIGNUP }
                        // If no signup disclaimer is configured, the view state stays unchanged.
                        if (disclaimer != null) {
                            val viewState = viewModel.viewState
                            viewState.value = viewState.value.copy(bottomSheetDisclaimer = disclaimer)
                        }
                    }

                    "/pages/terms.html" -> analytics.trackScreen(AnalyticsScreenType.Terms)
                    "/pages/privacy.html" -> analytics.trackScreen(AnalyticsScreenType.PrivacyPolicy)
                }
                // A null value tracks nothing and opens nothing.
                if (url != null) {
                    val resolvedUrl = UrlResolver.resolve(url, viewModel.webUrlProvider.getBaseUrl2())
                    if (resolvedUrl != null) {
                        CoroutineHelpers.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            OpenUrlBlock(viewModel, resolvedUrl, null, 10),
                            3
                        )
                    }
                }
                Unit
}

// Selector 26 (nothing builds it): this CallbackHolder has a registry; the CallbackHolder in the build holds one
// OkHttp Callback.
fun SelectorFunctionReference.registerCallback(p1: Any?): Any? = run {
                val callback = p1 as Function1<Any?, Any?>
                (receiver as CallbackHolder).registry.register(callback)
                Unit
}

// Selector 14 (the messaging SDK's LastEventIdTask, its stored last event id): nothing in the app constructs this
// selector, and LastEventIdTask's owner (the SDK's server-sent-events holder) is in no file. ownerOf gave it
// LastEventIdTask::class.java.
fun SelectorFunctionReference.readLastEventId(p1: Any?): Any? = run {
                val continuation = p1 as Continuation<Any?>
                val task = receiver as LastEventIdTask
                // The read's result or suspension goes straight back to the caller.
                val read: suspend () -> String = task::readLastEventId
                read.startCoroutineUninterceptedOrReturn(continuation)
}
