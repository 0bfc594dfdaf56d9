package unnamed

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.experiments.ExperimentsActivity
import com.velvizo.mobile.android.R

/**
 * The debug experiments screen (ExperimentsActivity's content, kind 1): its title and the way back
 * (ThunkInvoker's ExperimentsActivity case finishes it the same way), each experiment with its variant
 * (a local override in place of the assigned one), loaded when the screen starts; "Reset" clears the
 * overrides and loads again (ScreenActionFunction 6), "Load" loads again (7).
 * chosen: not shown in the code (the title string, the buttons' words, the reference names).
 */
fun ExperimentsContentLambda(activity: ExperimentsActivity, kind: Int): @Composable () -> Unit = {
    val viewModel = activity.viewModel.value
    val experiments by viewModel.experiments.collectAsState()
    val action = { case: Int -> ScreenActionFunction(0, viewModel, ExperimentsViewModel::class.java, "action", "action()V", 0, case).invoke() }
    LaunchedEffect(viewModel) { action(7) }
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_vela_ab_testing_screen)) { activity.finish() }
        Row(Modifier.padding(horizontal = 16.dp)) {
            Button(onClick = { action(6) }) { Text("Reset") }
            Button(onClick = { action(7) }, Modifier.padding(start = 8.dp)) { Text("Load") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(experiments) { Text("${it.key}: ${it.variant}", Modifier.padding(16.dp)) }
        }
    }
}
