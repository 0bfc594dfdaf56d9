/*
 * Draws the OneTrust debug screen from the view model's state. It has a title whose back action
 * finishes the hosting activity, and a line with the country, region and SDK version that the
 * consent SDK reported. Below that is a radio list of test locations. A row tap goes through the
 * hosting OneTrustLocationActivity with the row's index, and the radio mark follows
 * state.selectedItemIndex, so the marked row moves only when the view model emits new state.
 */
package com.velvizo.android.debugpanel.onetrust

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import unnamed.DebugScreenTitle
import unnamed.SingleCaptureSwitchLambda
import androidx.compose.foundation.clickable
import unnamed.OneTrustDebugViewModel

/**
 * The debug panel's OneTrust location screen (OneTrustLocationActivity's content): the country,
 * region and SDK version the consent SDK reports, and the test locations with the one whose
 * override is stored marked.
 */
@Composable
fun OneTrustLocationScreen(viewModel: OneTrustDebugViewModel) {
    // Each new state from the view model recomposes the whole screen.
    val state by viewModel.state.collectAsState()
    // The safe cast gives null outside an Activity, so the back arrow and the row taps then do
    // nothing.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp)) {
        DebugScreenTitle(stringResource(R.string.one_trust_location)) { activity?.finish() }
        // Missing values become empty strings, so the format string always gets its three
        // arguments.
        Text(
            stringResource(
                R.string.one_trust_debug_info,
                state.downloadedCountry.orEmpty(),
                state.downloadedRegion.orEmpty(),
                state.sdkVersionName.orEmpty(),
            )
        )
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(state.oneTrustLocationList) { index, location ->
                // A tap stores the location as the override (SingleCaptureSwitchLambda kind 3)
                Row(
                    Modifier.fillMaxWidth().clickable { (activity as? OneTrustLocationActivity)?.let { SingleCaptureSwitchLambda(it, 3).invoke(index) } },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null so the radio button takes no taps of its own; the row's
                    // clickable handles selection.
                    RadioButton(selected = index == state.selectedItemIndex, onClick = null)
                    Text(location.toString(), Modifier.padding(vertical = 12.dp))
                }
            }
        }
    }
}
