package unnamed

import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse

// The search (typeahead) screen's state, as SearchViewModel builds and reads it. The build's ScreenState is the
// amend-booking screen's; SearchViewModel imports this class under that name.

// The selected destination is the same ten fields as SelectedItem, which SelectedSearchItemUseCase holds.
typealias SelectedSearchDestination = SelectedItem
typealias SelectedSearchDestinationUiModel = SelectedItem
// One typeahead row: the typeahead response's results.
typealias SearchItemUIModel = TypeaheadResponse.Result

enum class SearchPhase {
    RESULTS_LOADING,
    ZERO_STATE,
}

/** Whether the nearby destinations have arrived. */
enum class NearbyState {
    Loading, // chosen: not shown in the code (only Data is)
    Data,
}

/** The traveller picker of the unified search bar; the callbacks are set by SearchViewModel's init. */
data class SearchTravellersState(
    val adult: TravellerItem = TravellerItem(),
    val child: TravellerItem = TravellerItem(),
    val childAges: List<Int?> = emptyList(),
    val hasSelectedTravellers: Boolean = false,
    val updateAdults: (Int) -> Unit = {},
    val updateChildren: (Int) -> Unit = {},
    val updateSelectedAges: (List<Int?>) -> Unit = {},
    val updateAvailableAges: (Int) -> Unit = {},
    // chosen: not shown in the code (the picker's adults count and child ages)
    val onAdultsApplied: (Int, List<Int?>) -> Unit = { _, _ -> },
    val onAdultsOpen: () -> Unit = {},
    val onTravellersSheetOpened: () -> Unit = {},
)

data class SearchScreenState(
    val recentVisits: List<RecentVisit> = emptyList(),
    val showHeroBar: Boolean = false,
    val selectedResult: SelectedSearchDestinationUiModel? = null,
    val x: SearchTravellersState = SearchTravellersState(),
    val hasUpcomingBookings: Boolean = false,
    val prePopulatedText: String = "",
    val searchPhase: SearchPhase = SearchPhase.ZERO_STATE,
    val isKeyboardVisible: Boolean = true, // chosen: not shown in the code
    val nearby: NearbyResponse? = null,
    val locationStatus: NearbyState = NearbyState.Loading,
    val typeahead: TypeaheadResponse = TypeaheadResponse(emptyList()),
    val userInput: String = "",
    val hasResult: Boolean = false,
    val showBackButton: Boolean = false,
    val showedByFlag: Boolean = false,
    val query: String = "",
    val isUnifiedSearchEnabled: Boolean = false,
    val isSearchActive: Boolean = false,
    /** The search field's text goes here; SearchViewModel sets it to its onQueryChanged. */
    val onQueryChanged: (String) -> Unit = {},
) {
    /** The same state with the typeahead results stripped. */
    fun withoutResults(): SearchScreenState = copy(typeahead = TypeaheadResponse(emptyList()))

    /** The travellers part of the state, as SearchFragment and SearchUnifiedFragment read it. */
    val travellerState: SearchTravellersState get() = x
}

// SearchViewModel reads a recent visit by these names: its free-text term (tag), its filters, its own name (shown as
// the title) and its parent's name (the subtitle).
val RecentVisit.tag: String get() = searchTerm
val RecentVisit.recentVisit get() = appliedFilters
val RecentVisit.destinationName: String get() = name
val RecentVisit.attractionName: String? get() = parentName
