/*
 * Draws the search debugger from a SearchDebugMapper state. It shows a top bar with a back action,
 * an info block ending in the device id, and a switch row bound to isEnabled. Only while debugging
 * is enabled does a radio list follow: its first row clears the pipeline choice, and each later
 * row picks one available pipeline by id. The composables only report taps through the callbacks,
 * so the switch and the selection change only when the caller passes a new state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.mobile.android.R
import unnamed.TopBarComponents.ScreenTopBar

/**
 * The debug panel's search debugger (SearchPipelineActivity, through SearchPipelineContent): the
 * device id, the search debug switch and, while it is on, the pipelines to search with ("Default"
 * is none). [modifier] may be null, as SearchPipelineContent passes it.
 */
@Composable
fun debugScreen(
    state: SearchDebugMapper,
    onBackClick: () -> Unit,
    onDebugToggleChanged: (Boolean) -> Unit,
    onPipelineSelected: (String?) -> Unit,
    modifier: Modifier?,
) {
    // chosen: not shown in the code (the paddings)
    val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    // A null modifier falls back to the empty Modifier before the column is sized to fill the
    // screen.
    Column(modifier = (modifier ?: Modifier).fillMaxSize().applyScreenInsets()) {
        ScreenTopBar(
            navigationIcon = { BackNavigationIcon(onBackClick) },
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.search_debugger),
        )
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Column(modifier = rowModifier) {
                    // The info texts and the device id share one lazy item, so they scroll as a
                    // single block.
                    Text(text = stringResource(R.string.search_debugger_info_message))
                    Text(text = stringResource(R.string.search_debugger_info_warning))
                    Text(text = stringResource(R.string.search_debugger_device_id_label))
                    Text(text = state.deviceId)
                }
            }
            item {
                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(R.string.search_debugger), modifier = Modifier.weight(1f))
                    // In read-only mode the switch is disabled, so Compose never calls
                    // onDebugToggleChanged.
                    Switch(
                        checked = state.isEnabled,
                        onCheckedChange = onDebugToggleChanged,
                        enabled = !state.isReadOnly,
                    )
                }
            }
            // While isEnabled is false, no pipeline rows are emitted at all, so no pipeline can be
            // picked.
            if (state.isEnabled) {
                // The default row is selected when pipelineId is null and reports null when
                // picked. With pipelines "a" and "b" and pipelineId "b", only the "b" row shows as
                // selected.
                item { PipelineRow(stringResource(R.string.search_debugger_default), state.pipelineId == null, rowModifier) { onPipelineSelected(null) } }
                items(state.pipelines) { pipeline ->
                    PipelineRow(pipeline.id, state.pipelineId == pipeline.id, rowModifier) { onPipelineSelected(pipeline.id) }
                }
            }
        }
    }
}

/** One selectable pipeline of the search debugger. */
@Composable
private fun PipelineRow(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before the padding passed in, so the whole padded row takes taps; the radio
    // button runs the same onClick.
    Row(modifier = Modifier.clickable(onClick = onClick).then(modifier), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = label)
    }
}
