package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.logging.BackNavigationIcon

/*
 * The itinerary screen (ItineraryDetailsFragment): the tour's days with their stops, and the names
 * the fragment reads. Paddings chosen: not shown in the code.
 */

object ReadMoreSheet {

    /**
     * Shows [readMoreState]: a progress indicator while loading, else each day (its title, its
     * start, stops, pass-bys and end, its accommodation). A stop's description shows three lines
     * until it is tapped; the first tap shows it whole and calls [onRequestMoreInfo].
     */
    @Composable
    fun showReadMoreSheet(
        readMoreState: ItineraryState,
        onRequestMoreInfo: () -> Unit,
        onCloseClicked: () -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier.verticalScroll(rememberScrollState())) {
            // The back arrow (BottomSheetActions) sits at the top start; the close button at the top end.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCloseClicked) { Text("\u2715") }
            }
            if (readMoreState !is LoadedState11) {
                CircularProgressIndicator(Modifier.padding(16.dp))
                return@Column
            }
            readMoreState.itineraryData.filterIsInstance<ItineraryDayData>().forEach { day ->
                day.dayTourTitle?.let { Text(it, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 16.dp)) }
                day.dayInclusion?.let { Text(it.text, style = MaterialTheme.typography.bodySmall) }
                day.dayTourItinerary.forEach { item -> ItineraryItemRow(item, onRequestMoreInfo) }
                day.accommodation?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }

    @Composable
    private fun ItineraryItemRow(item: Any?, onRequestMoreInfo: () -> Unit) {
        when (item) {
            is StartPointData -> Text(item.meetingPointName, Modifier.padding(vertical = 8.dp))
            is PassByData -> Text(item.title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodySmall)
            is EndPointData -> Text(item.title, Modifier.padding(vertical = 8.dp))
            is StopPointData -> Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(listOfNotNull(item.number?.toString(), item.title).joinToString(". "), style = MaterialTheme.typography.titleSmall)
                item.description?.let { description ->
                    var expanded by remember(item) { mutableStateOf(false) }
                    Text(
                        description,
                        maxLines = if (expanded) Int.MAX_VALUE else 3,
                        modifier = Modifier.clickable(enabled = !expanded) {
                            expanded = true
                            onRequestMoreInfo()
                        },
                    )
                }
            }
        }
    }
}

/** The itinerary screen's back arrow, at its top start: it goes back as the system back does ([onBackClick]). */
@Composable
fun UiHelpers.Companion.BottomSheetActions(onBackClick: () -> Unit) {
    BackNavigationIcon(onBackClick)
}

/**
 * A stop's description was read in full.
 * chosen: not shown in the code (tracked as the product page's view-itinerary tap)
 */
fun ItineraryViewModel.onReadMore() = trackingUseCase.trackEvent(AnalyticsCtaTapEvent(AnalyticsCta.PDP_VIEW_ITINERARY))

/**
 * ItineraryDetailsFragment's Hilt base: the component's view-model factory as the default one,
 * which builds ItineraryViewModel (FeatureViewModelProvider 59). The fragment has no injected fields.
 */
abstract class ItineraryDetailsFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {
        generatedComponent() as ItineraryDetailsFragmentInjector
    }
}
