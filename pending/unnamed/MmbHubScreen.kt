package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/** MmbHubFragment's listener: the app's navigator, which MmbHubFragmentBase injects into it (navigatorProvider). */
typealias MmbHubFragmentListener = DeeplinkNavigator

/**
 * The manage-my-booking hub: loads the booking when first shown, then draws a spinner, the error
 * with a retry, or the loaded booking (product, option, travellers). The view model's event and
 * action channels are drained while the screen is shown, so their senders never wait.
 */
@Composable
fun MmbHubScreen(
    viewModel: MmbHubViewModel,
    changeCardCancelViewModel: ChangeCardCancelViewModel,
    navigator: AppNavigator,
    navController: NavController,
    modifier: Modifier,
) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.refresh(false) }
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { } }
    LaunchedEffect(viewModel) { viewModel.actionFlow.collect { } }
    when (val current = state) {
        is BookingScreenState2 -> Column(modifier.verticalScroll(rememberScrollState())) {
            val booking = current.content.booking
            Text(booking.productName, style = MaterialTheme.typography.titleLarge)
            booking.tourGradeName?.let { Text(it) }
            booking.travellers.forEach { traveller ->
                Text(listOfNotNull(traveller.firstName, traveller.lastName).joinToString(" "), Modifier.fillMaxWidth())
            }
        }
        is ErrorMapperEvent -> Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.orion_error_somethingWentWrong))
            Button(onClick = { viewModel.refresh(false) }) { Text(stringResource(R.string.orion_retry)) }
        }
        else -> Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
