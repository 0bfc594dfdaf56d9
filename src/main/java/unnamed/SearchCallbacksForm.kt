package unnamed

import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse

/**
 * The form SearchFragment and SearchUnifiedFragment build (a function: as a second constructor
 * its parameters would erase to the first one's JVM signature). Their typeahead item actions take the
 * clicked result and its position in the list; a product result goes to productItemClickedAction
 * and attraction, destination and tag results to suggestItemClickedAction (chosen: not shown in
 * the code). autoPick, supplier and article items, pull to refresh, FAQ, currency snackbar and
 * section headers have no part in this screen's state, so those actions stay unused (the recent visits' history
 * header, which the screen draws, is handed to TypeaheadScreen by the fragments).
 */
fun SearchCallbacks(
    searchAction: () -> Unit,
    closureAction: () -> Unit,
    locationAccessPromptAction: () -> Unit,
    clearInputAction: () -> Unit,
    autoPickAction: (TypeaheadResponse.Result, Int) -> Unit,
    suggestItemClickedAction: (TypeaheadResponse.Result, Int) -> Unit,
    productItemClickedAction: (TypeaheadResponse.Result, Int) -> Unit,
    supplierItemClickedAction: (TypeaheadResponse.Result, Int) -> Unit,
    articleItemClickedAction: (TypeaheadResponse.Result) -> Unit,
    onPullToRefreshAction: () -> Unit,
    onRetryAction: () -> Unit,
    onDateChipClicked: () -> Unit,
    openTravelersDialog: () -> Unit,
    onFAQItemClicked: (Any?) -> Unit,
    onFAQSectionHeaderClicked: () -> Unit,
    onCurrencyErrorSnackbarDismiss: () -> Unit,
    onLocationsSectionHeaderClicked: () -> Unit,
    onPicksSectionHeaderClicked: () -> Unit,
    onStayingSafeSectionHeaderClicked: () -> Unit,
    onHistorySectionHeaderClicked: () -> Unit,
    onPopularSectionHeaderClicked: () -> Unit,
) = SearchCallbacks(
    onResume = {},
    onBackClicked = closureAction,
    onLocationCtaClicked = locationAccessPromptAction,
    onRetryClick = onRetryAction,
    onProductClicked = { product, position -> productItemClickedAction(TypeaheadResponse.Result.ProductItem(product), position) },
    onAttractionClicked = { attraction, position ->
        suggestItemClickedAction(TypeaheadResponse.Result.AttractionItem(attraction), position)
    },
    onDestinationClicked = { destination, position ->
        suggestItemClickedAction(TypeaheadResponse.Result.DestinationItem(destination), position)
    },
    onTagClicked = { tag, position -> suggestItemClickedAction(TypeaheadResponse.Result.TagItem(tag), position) },
    onValueChanged = {},
    onFreeTextSearchSubmitted = searchAction,
    onKeyboardSearchClicked = searchAction,
    onSelectedSearchClick = {},
    onRemoveSelectedSearch = {},
    onSearchTextFocusChanged = {},
    onTrackTypeahead = {},
    onClearAllClicked = clearInputAction,
    onSearchClicked = searchAction,
    onAddTravellers = openTravelersDialog,
    onTodaySelected = {},
    onTomorrowSelected = {},
    onDateSelected = onDateChipClicked,
)
