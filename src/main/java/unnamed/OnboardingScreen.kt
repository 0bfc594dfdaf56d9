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
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
    val pager = onboardingViewModel.pageState.value.pager
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { onboardingViewModel.startLoad() }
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
                pages.indices.forEach { index ->
                    val color = if (index == pager.currentPage) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.outlineVariant
                    Box(Modifier.size(8.dp).background(color, CircleShape))
                }
            }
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
    val (title, subtitle) = when (page) {
        OnboardingPage.DESTINATION ->
            R.string.velvizo_native_onboarding_destination_title to R.string.velvizo_native_onboarding_destination_subtitle
        OnboardingPage.TRAVEL_PREFERENCE ->
            R.string.velvizo_native_onboarding_travelPreferences_title to R.string.velvizo_native_onboarding_travelPreferences_subtitle
    }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(subtitle), style = MaterialTheme.typography.bodyLarge)
        if (viewModel.uiStateFlow.collectAsState().value.isConnectionOffline) {
            Text(stringResource(R.string.velvizo_currently_offline_text), color = MaterialTheme.colorScheme.error)
        }
    }
}
