/*
 * Shows the onboarding questionnaire in a pager whose state comes from the view model, with a skip
 * button, one dot per page and a next button below it. When the screen enters composition it
 * starts the view model's load and questionnaire load, and it reports every page change. Next
 * animates one page forward or, from the last page, calls the completion callback. Each page shows
 * a title and subtitle chosen by its enum value, then the destination search or the
 * travel-preference chips read from the view model's flows, and an offline notice driven by its UI
 * state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

/**
 * The onboarding questionnaire: its pages in a pager, and under them skip, the page dots and next.
 * Each page shown is reported to the view model. Next on the last page completes the
 * questionnaire, skip leaves it; both through callbacks.
 */
@Composable
fun OnboardingScreen(
    onboardingViewModel: OnboardingViewModel,
    callbacks: OnboardingCallbacks,
    pages: List<OnboardingPage>,
    modifier: Modifier,
    content: @Composable (OnboardingPage) -> Unit,
) {
    // The pager's page count comes from OnboardingPageState, not from pages, so pages must have at
    // least that many entries or pages[index] below throws.
    val pager = onboardingViewModel.pageState.value.pager
    val scope = rememberCoroutineScope()
    // Both loads are keyed on Unit, so each runs once each time the screen enters composition and
    // not again on recomposition.
    LaunchedEffect(Unit) { onboardingViewModel.startLoad() }
    LaunchedEffect(Unit) { onboardingViewModel.loadQuestionnaire() }
    // Keyed on the current page, this runs at first composition and again after every page change,
    // so page 0 is reported too.
    LaunchedEffect(pager.currentPage) { onboardingViewModel.onPageShown() }

    Column(modifier) {
        HorizontalPager(state = pager, modifier = Modifier.weight(1f).fillMaxWidth()) { index ->
            content(pages[index])
        }
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = callbacks.onSkip, modifier = Modifier.testTag("onboarding_skip_btn")) {
                Text(stringResource(R.string.orion_pagination_skip))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The dots are counted from pages, and the one whose index equals the pager's
                // current page gets the primary color.
                pages.indices.forEach { index ->
                    val color = if (index == pager.currentPage) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.outlineVariant
                    Box(Modifier.size(8.dp).background(color, CircleShape))
                }
            }
            // Next compares against pages.lastIndex. With two pages lastIndex is 1, so on page 0 a
            // tap scrolls to page 1 and on page 1 it calls onComplete; an empty list gives
            // lastIndex -1, so the first tap completes.
            Button(
                onClick = {
                    if (pager.currentPage >= pages.lastIndex) callbacks.onComplete()
                    else scope.launch { pager.animateScrollToPage(pager.currentPage + 1) }
                },
                modifier = Modifier.testTag("onboarding_next_btn"),
            ) {
                Text(stringResource(R.string.orion_pagination_next))
            }
        }
    }
}

/** One questionnaire page: what it asks. */
@Composable
fun OnboardingPage(page: OnboardingPage, viewModel: OnboardingViewModel) {
    // The when is an expression with no else, so a new OnboardingPage value needs a title pair
    // here and a content branch below before this compiles.
    val (title, subtitle) = when (page) {
        OnboardingPage.DESTINATION ->
            R.string.velvizo_native_onboarding_destination_title to R.string.velvizo_native_onboarding_destination_subtitle
        OnboardingPage.TRAVEL_PREFERENCE ->
            R.string.velvizo_native_onboarding_travelPreferences_title to R.string.velvizo_native_onboarding_travelPreferences_subtitle
    }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(subtitle), style = MaterialTheme.typography.bodyLarge)
        when (page) {
            OnboardingPage.DESTINATION -> DestinationPicker(viewModel)
            OnboardingPage.TRAVEL_PREFERENCE -> TravelPreferenceQuestions(viewModel)
        }
        // The UI state is collected on every composition of the page, so the offline notice
        // appears and disappears as the connection flag changes.
        if (viewModel.uiStateFlow.collectAsState().value.isConnectionOffline) {
            Text(stringResource(R.string.velvizo_currently_offline_text), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** The destination page: a search of places; the one picked is stored as where the visitor is going. */
@Composable
private fun DestinationPicker(viewModel: OnboardingViewModel) {
    // The query is held with remember, not rememberSaveable, so it is lost when the activity is
    // recreated.
    var query by remember { mutableStateOf("") }
    val picked = viewModel.pickedDestination.collectAsState().value
    // Every keystroke updates the field and sends the whole query to searchDestinations; results
    // come back through destinationResults below.
    OutlinedTextField(
        value = query,
        onValueChange = { query = it; viewModel.searchDestinations(it) },
        label = { Text(stringResource(R.string.search_label)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().testTag("onboarding_destination_search"),
    )
    // Labels fall back from displayName to city, and are blank when both are null; the check mark
    // marks the place stored as picked.
    if (picked != null) Text("\u2713 ${picked.displayName ?: picked.city.orEmpty()}", style = MaterialTheme.typography.titleMedium)
    // Each result row is clickable and passes the place object itself to onDestinationSelected.
    viewModel.destinationResults.collectAsState().value.forEach { place ->
        Text(
            place.displayName ?: place.city.orEmpty(),
            modifier = Modifier.fillMaxWidth().clickable { viewModel.onDestinationSelected(place) }.padding(vertical = 8.dp),
        )
    }
}

/** The travel-preference page: each question of the visitor's questionnaire with its answers to pick. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TravelPreferenceQuestions(viewModel: OnboardingViewModel) {
    // One block per question; it recomposes whenever travelPreferences emits a new list.
    viewModel.travelPreferences.collectAsState().value.forEach { question ->
        Text(question.title, style = MaterialTheme.typography.titleMedium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each item is cast to TravelPreferenceItem, so an item of any other type throws
            // ClassCastException here. A click sends the question with the item's ref, and chips
            // whose isEnabled is false cannot be clicked.
            question.items.map { it as TravelPreferenceItem }.forEach { item ->
                FilterChip(
                    selected = item.isSelected,
                    onClick = { viewModel.onPreferenceClicked(question, item.ref) },
                    label = { Text(item.text) },
                    enabled = item.isEnabled,
                )
            }
        }
    }
}
