package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.mobile.android.R

/**
 * The unified search (SearchUnifiedFragment's screen): the dates and travellers buttons and the search button above
 * the typeahead that the search screen shows. A result tapped here is picked, and the search button opens the things
 * to do of the pick (or of the typed text); a null modifier is the plain one. The recent visits' actions go to the
 * typeahead's.
 */
@Composable
fun SearchScreen(
    screenState: SearchScreenState,
    callbacks: SearchCallbacks,
    modifier: Modifier?,
    onRecentVisitClicked: (RecentVisit, Int) -> Unit = { _, _ -> },
    onHistorySectionHeaderClicked: () -> Unit = {},
) {
    Column(modifier ?: Modifier) {
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = callbacks.onDateSelected) { Text(stringResource(R.string.orion_dates)) }
            TextButton(onClick = callbacks.onAddTravellers) { Text(stringResource(R.string.velvizo_typeahead_search_add_travellers)) }
            Button(onClick = callbacks.onSearchClicked) { Text(stringResource(R.string.search_label)) }
        }
        screenState.selectedResult?.let { Text(it.displayName, Modifier.padding(horizontal = 16.dp)) }
        TypeaheadScreen(screenState, callbacks, Modifier, onRecentVisitClicked, onHistorySectionHeaderClicked)
    }
}
