package com.velvizo.android.debugpanel.features

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvizo.mobile.android.R
import unnamed.DebugScreenTitle
import unnamed.FeatureData
import unnamed.FeatureFlagsViewModel2
import unnamed.FeatureTogglesAction
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton

/**
 * The debug panel's feature toggles (FeatureTogglesActivity's content): the filter field, a refresh of
 * the remote values, and each feature flag with its enabled state, marked when a local override sets it.
 */
@Composable
fun FeatureTogglesScreen() {
    val viewModel: FeatureFlagsViewModel2 = viewModel()
    val state by viewModel.state.collectAsState()
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp)) {
        // The screen's actions (FeatureTogglesAction): 0 closes it, 1 clears the local overrides, 2 fetches the remote
        // values, 3 dismisses the app-restart dialog
        val action = { kind: Int -> (activity as? FeatureTogglesActivity)?.let { FeatureTogglesAction(it, kind).invoke() } }
        DebugScreenTitle(stringResource(R.string.debug_features_screen)) { action(0) }
        OutlinedTextField(state.filteredText, state.onFilterText, Modifier.fillMaxWidth())
        Row {
            // chosen: not shown in the code (the buttons' words)
            Button(onClick = { action(2) }) { Text("Refresh") }
            Button(onClick = { action(1) }, Modifier.padding(start = 8.dp)) { Text("Clear overrides") }
        }
        if (state.showAppRestartDialog) {
            // chosen: not shown in the code (the dialog's words)
            AlertDialog(
                onDismissRequest = { action(3) },
                confirmButton = { TextButton(onClick = { action(3) }) { Text("OK") } },
                text = { Text("Restart the app for the changed flags to take effect.") },
            )
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.features.filterIsInstance<FeatureData>()) { data ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(data.item.feature.description)
                        // chosen: not shown in the code (the override mark)
                        Text(data.item.feature.key + if (data.item.isOverride) " (override)" else "")
                    }
                    Switch(checked = data.item.isEnabled, onCheckedChange = { viewModel.setOverride(data.item.feature, it) })
                }
            }
        }
    }
}
