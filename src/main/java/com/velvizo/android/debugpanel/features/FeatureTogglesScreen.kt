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
        DebugScreenTitle(stringResource(R.string.debug_features_screen)) { activity?.finish() }
        OutlinedTextField(state.filteredText, state.onFilterText, Modifier.fillMaxWidth())
        // chosen: not shown in the code (the button's word)
        Button(onClick = viewModel::refreshFeatures) { Text("Refresh") }
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.features.filterIsInstance<FeatureData>()) { data ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(data.item.feature.description)
                        // chosen: not shown in the code (the override mark)
                        Text(data.item.feature.key + if (data.item.isOverride) " (override)" else "")
                    }
                    Switch(checked = data.item.isEnabled, onCheckedChange = null)
                }
            }
        }
    }
}
