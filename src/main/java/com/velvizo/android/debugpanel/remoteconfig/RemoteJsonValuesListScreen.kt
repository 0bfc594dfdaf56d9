/*
 * Lists the remote JSON config keys from the view model's state, showing a spinner above the list
 * while loading. Tapping a key opens its editor through one ActionCallback2 bound to the hosting
 * activity.
 */
package com.velvizo.android.debugpanel.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.ActionCallback2
import unnamed.FeaturesViewModel

/**
 * The remote JSON values the view model lists (one row per config key); tapping a row opens its
 * editor (ActionCallback2 kind 0 starts EditRemoteConfigValueActivity with the key).
 */
@Composable
fun RemoteJsonValuesListScreen(viewModel: FeaturesViewModel) {
    val state by viewModel.state.collectAsState()
    // A hard cast, so hosting this screen anywhere but RemoteJsonValuesListActivity throws
    // ClassCastException during composition.
    val activity = LocalContext.current as RemoteJsonValuesListActivity
    // Remembered per activity, so recompositions reuse one callback rather than building a new one
    // for every row.
    val onSelect = remember(activity) { ActionCallback2(activity, 0) }
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        if (state.isLoading) {
            // The spinner sits above the list instead of replacing it, so keys already in state
            // stay visible while loading.
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyColumn {
            items(state.features) { feature ->
                Text(
                    feature.item.feature.key,
                    Modifier.fillMaxWidth().clickable { onSelect(feature.item.feature) }.padding(16.dp),
                )
            }
        }
    }
}
