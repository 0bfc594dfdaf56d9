package com.velvizo.android.debugpanel.featureflags

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvizo.mobile.android.R
import unnamed.CheckoutViewModel2
import unnamed.DebugScreenTitle
import unnamed.ScreenActionFunction

/**
 * The debug panel's feature flags screen (FeatureFlagsActivity's content): its title and the way back
 * (ScreenActionFunction 8 finishes the activity), each flag of the assignments with its value (a local
 * override in place of the fetched one), loaded when the screen starts; "Reset" clears the overrides and
 * loads again (ScreenActionFunction 9), "Load" loads again (10). Its view model is the activity's
 * CheckoutViewModel2. chosen: not shown in the code (the title string, the buttons' words, the reference names).
 */
@Composable
fun FeatureFlagsScreen() {
    val viewModel: CheckoutViewModel2 = viewModel()
    val flags by viewModel.flags.collectAsState()
    val activity = LocalContext.current as? Activity
    val action = { case: Int, receiver: Any? -> ScreenActionFunction(0, receiver, CheckoutViewModel2::class.java, "action", "action()V", 0, case).invoke() }
    LaunchedEffect(viewModel) { action(10, viewModel) }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_vela_feature_flags_screen)) { action(8, activity) }
        Row(Modifier.padding(horizontal = 16.dp)) {
            Button(onClick = { action(9, viewModel) }) { Text("Reset") }
            Button(onClick = { action(10, viewModel) }, Modifier.padding(start = 8.dp)) { Text("Load") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(flags) { Text("${it.key}: ${it.enabled}", Modifier.padding(16.dp)) }
        }
    }
}
