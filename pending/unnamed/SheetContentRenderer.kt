package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Bottom sheet content: the traveller picker body followed by its footer. */
fun SheetContentRenderer(
    searchState: TravellerSearchContract.SearchState,
): @Composable CardScope.() -> Unit = {
    TravellerPickerBody(
        searchState,
        sheetModifier(Modifier, true)
            .fillWidth(1.0f)
            .padHorizontal(LocalThemeValues.current.dimensions.horizontalPadding)
    )
    TravellerPickerFooter(searchState.footerState, searchState.footerAction, enabled = true)
}

/** List item showing the first traveller row. */
fun FirstTravellerItemContent(
    searchState: TravellerSearchContract.SearchState,
): @Composable ListItemScope.() -> Unit = {
    TravellerItemRow(searchState.firstItem, searchState.onFirstItemPrimary, searchState.onFirstItemSecondary, null)
}

/** List item showing the second traveller row. */
fun SecondTravellerItemContent(
    searchState: TravellerSearchContract.SearchState,
): @Composable ListItemScope.() -> Unit = {
    TravellerItemRow(searchState.secondItem, searchState.onSecondItemPrimary, searchState.onSecondItemSecondary, null)
}
