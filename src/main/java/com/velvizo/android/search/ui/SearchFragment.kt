/*
 * Renders the typeahead search UI and sends user actions to a SearchViewModel scoped to this
 * fragment. Content collects the view model's screen state and feeds it to three composables. The
 * typeahead screen takes the whole state. The traveller-search screen takes the travellerState
 * slice plus the view model's traveller events. The location-permission route is driven by the
 * location events. Grant and denial from that route go back into the view model. The callbacks for
 * dates, travellers, FAQ, the currency snackbar and the section headers are empty lambdas, so
 * those interactions do nothing on this screen.
 */
package com.velvizo.android.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.LocationPermissionRoute
import unnamed.Navigator
import unnamed.SearchBaseFragment
import unnamed.SearchCallbacks
import unnamed.SearchViewModel
import unnamed.TravellerSearchScreen
import unnamed.TypeaheadScreen
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding

class SearchFragment : SearchBaseFragment() {

    val viewModel: SearchViewModel by viewModels()

    /**
     * Passed as navData to TravellerSearchScreen on each composition. It is a plain var, not
     * Compose state, so a new value is seen only when Content recomposes for some other reason. It
     * stays null unless code outside this class sets it.
     */
    var navigator: Navigator? = null

    @Suppress("LongMethod")
    @Composable
    override fun Content() {
        // collectAsState keeps collecting for as long as this composable is in composition,
        // whatever the lifecycle state. Each new state recomposes the screens that read uiState.
        val uiState by viewModel.screenState.collectAsState()

        // The modifier fills the width, then adds padding for the soft keyboard (imePadding) and
        // then for the system bars. A click on a recent visit goes straight to the view model
        // through a bound method reference.
        TypeaheadScreen(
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
                onDateChipClicked = { },
                openTravelersDialog = { },
                onFAQItemClicked = { },
                onFAQSectionHeaderClicked = { },
                onCurrencyErrorSnackbarDismiss = { },
                onLocationsSectionHeaderClicked = { },
                onPicksSectionHeaderClicked = { },
                onStayingSafeSectionHeaderClicked = { },
                onHistorySectionHeaderClicked = { },
                onPopularSectionHeaderClicked = { },
            ),
            modifier = Modifier
                .fillMaxWidth(1f)
                .imePadding()
                .systemBarsPadding(),
            onRecentVisitClicked = viewModel::onRecentVisitClicked,
        )

        // Composed next to the typeahead screen in the same Content. It receives this fragment's
        // NavController as its parent controller.
        TravellerSearchScreen(
            eventChannel = viewModel.travellerEvents,
            screenState = uiState.travellerState,
            navData = navigator,
            parentNavController = findNavController(),
        )

        // Listens on locationEvents. Whatever the user answers to the permission request is
        // reported back through the two callbacks: grant to onLocationPermissionGranted, denial to
        // onLocationPermissionDenied.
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
