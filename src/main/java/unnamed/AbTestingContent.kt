/*
 * Shows the A/B testing debug screen. Kind 0 draws the screen for the activity's view model, and
 * any other kind draws a kind-0 instance inside ThemedContent. The screen collects the view
 * model's state and shows a title, a reset-all button and one row per test. Each row shows the
 * test's key, its remote value and one radio button per AbTestingValue, and a tap hands the test
 * and the chosen arm back through state.onVariantSelected.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.abtesting.AbTestingActivity
import com.velvizo.mobile.android.R

/**
 * AbTestingActivity's content: kind 0 is the A/B testing screen over the activity's
 * FeaturesAbTestingViewModel; any other kind wraps a kind-0 instance in the app's theme.
 */
class AbTestingContent(val activity: AbTestingActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the caller's flags mark nothing as changed and the composer allows skipping, the
        // whole body is skipped; skipToGroupEnd keeps the composer's group position in step.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            composer.call { AbTestingScreen(activity.viewModel) }
        } else {
            // The inner instance has kind 0, so when the theme runs it, it takes the branch above
            // and draws the screen.
            ThemedContent(composableLambda(composer, 1116420406, true, AbTestingContent(activity, 0)), composer, 6)
        }
    }
}

/** The view model's rows (each test's remote value and one choice per arm) and its reset-all action. */
@Composable
fun AbTestingScreen(viewModel: FeaturesAbTestingViewModel) {
    // The screen recomposes on each new state, so rows and selections follow the view model.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        Text(stringResource(R.string.debug_ab_testing_screen), style = MaterialTheme.typography.titleLarge)
        Button(onClick = state.onResetAllClick) { Text(stringResource(R.string.reset)) }
        LazyColumn {
            items(state.abTestingItems) { item -> AbTestingRow(item, state.onVariantSelected) }
        }
    }
}

@Composable
private fun AbTestingRow(item: AbTestingItemData, onVariantSelected: (AbFeature, AbTestingValue) -> Unit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(item.abFeature.key, style = MaterialTheme.typography.titleMedium)
        // A test with no remote value shows "-" instead.
        Text(stringResource(R.string.debug_remote_value) + ": " + (item.abTestingRemoteValue?.value ?: "-"))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A radio is selected only when its arm equals the local value, so a null local value
            // leaves every radio unselected; with local value B, only B's radio is selected.
            AbTestingValue.entries.forEach { value ->
                RadioButton(
                    selected = value == item.abTestingLocalValue,
                    onClick = { onVariantSelected(item.abFeature, value) },
                )
                Text(value.value)
            }
        }
    }
}
