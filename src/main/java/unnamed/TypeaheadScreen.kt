/*
 * Draws the typeahead search screen from a SearchScreenState and sends every tap to
 * SearchCallbacks or to the two recent-visit lambdas. The search field keeps its own text state.
 * That state is seeded once from screenState.userInput and pushed back through onQueryChanged on
 * each edit. Below the field, one LazyColumn shows either the typeahead results alone or, while
 * there are none, the recent visits and the nearby destinations. ResultRow draws every row as a
 * full-width tappable text.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import com.velvizo.mobile.android.R

/**
 * The search fragments' typeahead: a search field whose text goes to screenState.onQueryChanged, the
 * typeahead results of screenState (a tap goes through TypeaheadItemClickListener to the callback of
 * the result's kind), and before any results the nearby destinations, or the prompt to turn on
 * location while there are none. The user's recent visits (screenState.recentVisits) show above those under their
 * history header: a tap on one goes to onRecentVisitClicked with its position, on the header to
 * onHistorySectionHeaderClicked.
 */
@Composable
fun TypeaheadScreen(
    screenState: SearchScreenState,
    callbacks: SearchCallbacks,
    modifier: Modifier,
    onRecentVisitClicked: (RecentVisit, Int) -> Unit = { _, _ -> },
    onHistorySectionHeaderClicked: () -> Unit = {},
) {
    // Remembered without a key, so the field takes screenState.userInput only on first
    // composition; later changes to userInput do not reach the field, and only typing or the clear
    // button change the text.
    var text by remember { mutableStateOf(screenState.userInput) }
    Column(modifier = modifier.padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = callbacks.onBackClicked) {
                Text(stringResource(R.string.velvizo_common_accessibility_back))
            }
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = it
                    screenState.onQueryChanged(it)
                },
                modifier = Modifier.weight(1f),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.velvizo_typeahead_search_title)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { callbacks.onKeyboardSearchClicked() }),
            )
            // The clear button shows only while the field has text; it empties the local text
            // itself because the field reads that state, not screenState.
            if (text.isNotEmpty()) {
                TextButton(
                    onClick = {
                        text = ""
                        callbacks.onClearAllClicked()
                    },
                ) { Text(stringResource(R.string.velvizo_typeahead_search_clear_all)) }
            }
        }
        val results = screenState.typeahead.results
        val nearby = screenState.nearby?.destinations.orEmpty()
        // The location prompt needs both lists to be empty; recent visits do not count, so the
        // prompt can show above a list of recent visits.
        if (results.isEmpty() && nearby.isEmpty()) {
            Button(onClick = callbacks.onLocationCtaClicked, modifier = Modifier.padding(8.dp)) {
                Text(stringResource(R.string.velvizo_app_explore_turn_on_location_nearby_cta))
            }
        }
        LazyColumn {
            // Results win: once there is at least one, the recent visits and nearby destinations
            // are hidden.
            if (results.isNotEmpty()) {
                itemsIndexed(results) { index, result ->
                    val (title, type) = when (result) {
                        is TypeaheadResponse.Result.AttractionItem -> result.attraction.name to 0
                        is TypeaheadResponse.Result.DestinationItem -> result.destination.name to 1
                        is TypeaheadResponse.Result.ProductItem -> result.product.title to 2
                        is TypeaheadResponse.Result.TagItem -> result.tag.displayName to 3
                        // A geo location has no click handler: it shows no row.
                        is TypeaheadResponse.Result.GeoLocationItem -> null to -1
                    }
                    // Only a result with a non-null title gets a row, so geo locations (null
                    // title, type -1) take no row but still use up an index; with a geo item at
                    // index 1, the next result is passed index 2.
                    if (title != null) {
                        // The listener gets the result, its index in results and the type number 0
                        // to 3 chosen above for its kind.
                        val onClick = TypeaheadItemClickListener(callbacks, result, index, type)
                        ResultRow(title) { onClick.invoke() }
                    }
                }
            } else {
                if (screenState.recentVisits.isNotEmpty()) {
                    item { ResultRow(stringResource(R.string.orion_recently_viewed), onHistorySectionHeaderClicked) }
                }
                // Visit indices count from 0 within recentVisits, not counting the header row; a
                // visit with an empty tag shows its destinationName instead.
                itemsIndexed(screenState.recentVisits) { index, visit ->
                    ResultRow(visit.tag.ifEmpty { visit.destinationName }) { onRecentVisitClicked(visit, index) }
                }
                // Nearby indices start again at 0, independent of the recent visits above them.
                itemsIndexed(nearby) { index, destination ->
                    ResultRow(destination.name) { callbacks.onDestinationClicked(destination, index) }
                }
            }
        }
    }
}

@Composable
private fun ResultRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 12dp padding is part of the tap area across the full
    // width.
    Text(
        title,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
    )
}
