/*
 * Drives the unified search screen. Besides typeahead, it handles the date chip, the traveller
 * picker, FAQ items, the currency error snackbar and the section headers, and sends each of them
 * to a SearchViewModel scoped to this fragment. Content collects screen state in a lifecycle-aware
 * way and feeds it to the search screen, the traveller-search screen and the location-permission
 * route. Dates chosen in the calendar come back as a fragment result, which onStart routes into
 * the view model. A top-level extension at the end forwards the location call-to-action to the
 * same view model.
 */
package com.velvizo.android.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import unnamed.LocationPermissionRoute
import unnamed.Navigator
import unnamed.SearchCallbacks
import unnamed.SearchScreen
import unnamed.SearchUnifiedFragmentBase
import unnamed.SearchViewModel
import unnamed.TravellerSearchScreen

class SearchUnifiedFragment : SearchUnifiedFragmentBase() {
    /**
     * Not private, because the top-level extension at the bottom of the file reads it, and a
     * top-level function cannot see private class members.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * Passed as navData to TravellerSearchScreen. As a plain var rather than Compose state, a
     * change to it shows up only on the next recomposition.
     */
    var navigator: Navigator? = null

    /**
     * Registered on every start. A new listener for the same key replaces the previous one. A
     * result set while the fragment was stopped is delivered once it is STARTED again.
     */
    override fun onStart() {
        super.onStart()
        // The calendar that the dates chip opens (search_to_calendar) hands its dates back as its result.
        setFragmentResultListener("FULL_SCREEN_CALENDAR_FRAGMENT_RESULT_KEY") { _, bundle -> viewModel.onCalendarResult(bundle) }
    }

    @Suppress("LongMethod")
    @Composable
    override fun Content() {
        // collectAsStateWithLifecycle stops collecting below STARTED. That differs from the
        // collectAsState used by SearchFragment, which keeps collecting while in composition.
        val uiState by viewModel.screenState.collectAsStateWithLifecycle()

        // The modifier is passed as null here, unlike the typeahead fragment's fill-width,
        // keyboard and system-bar padding. The history header click is wired twice, inside
        // callbacks and as its own parameter, and both lead to onHistorySectionHeaderClicked. The
        // FAQ item callback passes the clicked promoBanner through.
        SearchScreen(
            screenState = uiState,
            callbacks = SearchCallbacks(
                searchAction = {
                    viewModel.onSearchBarClicked()
                },
                closureAction = {
                    viewModel.onClosureClicked()
                },
                locationAccessPromptAction = ::onLocationCtaClicked,
                clearInputAction = {
                    viewModel.onClearInputClicked()
                },
                autoPickAction = { searchResultItem, typeAheadRequestIdentifier ->
                    viewModel.onAutoPickItemClicked(searchResultItem, typeAheadRequestIdentifier)
                },
                suggestItemClickedAction = { searchResultItem, typeAheadRequestIdentifier ->
                    viewModel.onSuggestionItemClicked(searchResultItem, typeAheadRequestIdentifier)
                },
                productItemClickedAction = { searchResultItem, typeAheadRequestIdentifier ->
                    viewModel.onProductItemClicked(searchResultItem, typeAheadRequestIdentifier)
                },
                supplierItemClickedAction = { searchResultItem, typeAheadRequestIdentifier ->
                    viewModel.onSupplierItemClicked(searchResultItem, typeAheadRequestIdentifier)
                },
                articleItemClickedAction = { searchResultItem ->
                    viewModel.onArticleItemClicked(searchResultItem)
                },
                onPullToRefreshAction = {
                    viewModel.onPullToRefresh()
                },
                onRetryAction = {
                    viewModel.onRetry()
                },
                onDateChipClicked = {
                    viewModel.onDateChipClicked()
                },
                openTravelersDialog = {
                    viewModel.onTravelersClicked()
                },
                onFAQItemClicked = { promoBanner ->
                    viewModel.onFAQItemClicked(promoBanner)
                },
                onFAQSectionHeaderClicked = {
                    viewModel.onFAQSectionHeaderClicked()
                },
                onCurrencyErrorSnackbarDismiss = {
                    viewModel.onCurrencyErrorSnackbarDismiss()
                },
                onLocationsSectionHeaderClicked = {
                    viewModel.onLocationsSectionHeaderClicked()
                },
                onPicksSectionHeaderClicked = {
                    viewModel.onPicksSectionHeaderClicked()
                },
                onStayingSafeSectionHeaderClicked = {
                    viewModel.onStayingSafeSectionHeaderClicked()
                },
                onHistorySectionHeaderClicked = {
                    viewModel.onHistorySectionHeaderClicked()
                },
                onPopularSectionHeaderClicked = {
                    viewModel.onPopularSectionHeaderClicked()
                },
            ),
            modifier = null,
            onRecentVisitClicked = viewModel::onRecentVisitClicked,
            onHistorySectionHeaderClicked = viewModel::onHistorySectionHeaderClicked,
        )

        // Gets the travellerState slice of the same collected state, so traveller updates arrive
        // through the lifecycle-aware collection above.
        TravellerSearchScreen(
            eventChannel = viewModel.travellerEvents,
            screenState = uiState.travellerState,
            navData = navigator,
            parentNavController = findNavController(),
        )

        // The route answers location events, reporting a grant or a denial back to the view model.
        LocationPermissionRoute(
            locationEvents = viewModel.locationEvents,
            locationPermissionFeedback = {
                viewModel.onLocationPermissionGranted()
            },
            locationPermissionRationale = {
                viewModel.onLocationPermissionDenied()
            },
            parentNavController = findNavController(),
        )
    }
}

/**
 * Reads viewModel, and viewModels() resolves lazily on first access. So, like the composables
 * above, this must run while the fragment is attached.
 */
fun SearchUnifiedFragment.onLocationCtaClicked() = viewModel.onLocationCtaClicked()
