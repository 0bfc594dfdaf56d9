/*
 * The function gathers the search screen's open events and shows a traveller picker dialog while a
 * remembered flag is set. Each event goes to navData's onSearchEvent. A non-null result sets the
 * flag, and a null result leaves it as it was, so events without a Navigator never open the
 * picker. Each time the dialog enters composition, it reports the opening to screenState once.
 * Count changes and age steps go straight to screenState. Changing the child count resizes the age
 * list. Search hands the adult count and the child ages to onAdultsApplied and closes the dialog.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow

/**
 * The search screens' events and traveller picker. Each event on eventChannel is carried out with navData on
 * parentNavController (onSearchEvent: a picked result opens its list or product, close leaves); EnableEvent opens
 * the picker and DisableEvent closes it. The picker shows the adults and children of screenState with a stepper
 * each and an age stepper per child, and Search applies the selection through screenState.onAdultsApplied
 * (SearchViewModel saves it).
 */
@Composable
fun TravellerSearchScreen(
    eventChannel: Flow<OpenAction>,
    screenState: SearchTravellersState,
    navData: Navigator?,
    parentNavController: NavController,
) {
    // Plain remember: the open flag is lost on configuration change.
    var open by remember { mutableStateOf(false) }
    // Keyed on the flow instance, so a new eventChannel restarts collection.
    LaunchedEffect(eventChannel) {
        eventChannel.collect { event ->
            navData?.onSearchEvent(parentNavController, event)?.let { open = it }
        }
    }
    // The early return takes the dialog and the effect below out of composition, so the next
    // opening runs that effect again.
    if (!open) return
    // Runs once per opening: the sheet-opened call first, then the adults call.
    LaunchedEffect(Unit) {
        screenState.onTravellersSheetOpened()
        screenState.onAdultsOpen()
    }
    // Dismissing closes without calling onAdultsApplied; changes already sent through the update
    // calls stay in screenState.
    Dialog(onDismissRequest = { open = false }) {
        Surface {
            Column(
                modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(stringResource(R.string.velvizo_typeahead_search_whos_going))
                TravellerStepper(screenState.adult) { screenState.updateAdults(it) }
                // Existing ages keep their positions: with ages [5, null], a count of 3 gives [5,
                // null, null] and a count of 1 gives [5].
                TravellerStepper(screenState.child) { count ->
                    screenState.updateChildren(count)
                    // One age slot a child: new children start without an age.
                    screenState.updateSelectedAges(List(count) { screenState.childAges.getOrNull(it) })
                }
                // Every child row uses the child item's single age band for its limits.
                screenState.childAges.forEachIndexed { index, age ->
                    val band = screenState.child.ageBand
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            age?.toString() ?: stringResource(R.string.velvizo_typeahead_search_select_age),
                            modifier = Modifier.weight(1f),
                        )
                        // The !! relies on this button being enabled only for a non-null age above
                        // minAge.
                        TextButton(
                            enabled = age != null && age > band.minAge,
                            onClick = { screenState.updateSelectedAges(screenState.childAges.replaced(index, age!! - 1)) },
                        ) { Text("-") }
                        // An unset age starts at minAge. With minAge 0 and maxAge 17, the steps
                        // run null → 0 → 1, and at 17 the button turns off.
                        TextButton(
                            enabled = age == null || age < band.maxAge,
                            onClick = {
                                screenState.updateSelectedAges(screenState.childAges.replaced(index, if (age == null) band.minAge else age + 1))
                            },
                        ) { Text("+") }
                    }
                }
                // Ages not yet set reach onAdultsApplied as nulls in the list.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        screenState.onAdultsApplied(screenState.adult.count, screenState.childAges)
                        open = false
                    },
                ) { Text(stringResource(R.string.velvizo_typeahead_search_button)) }
            }
        }
    }
}

/** One traveller kind: its title, subtitle and count between min and max (and below the search's total limit). */
@Composable
private fun TravellerStepper(item: TravellerItem, onCountChanged: (Int) -> Unit) {
    // A button needs both its flag and the bound: with count 1 and min 1, minus stays off even
    // when minusDisabled is false.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(item.title.resolveComposable())
            Text(item.subtitle.resolveComposable())
        }
        TextButton(enabled = !item.minusDisabled && item.count > item.min, onClick = { onCountChanged(item.count - 1) }) { Text("-") }
        Text(item.count.toString())
        TextButton(enabled = !item.plusDisabled && item.count < item.max, onClick = { onCountChanged(item.count + 1) }) { Text("+") }
    }
}

/**
 * Replaces the value in a copy, so the list held by screenState is not changed in place; an index
 * outside the list throws.
 */
private fun List<Int?>.replaced(index: Int, value: Int): List<Int?> = toMutableList().also { it[index] = value }
