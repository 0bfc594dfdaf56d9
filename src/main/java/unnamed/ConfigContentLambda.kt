package unnamed

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import com.velvizo.mobile.android.R

/**
 * The debug config screen (ConfigActivity's content, kind 1): its title and the way back, and one button per reset of
 * ConfigActionHandler (0 onboarding, 1 rewards takeover, 2 compare, 3 booking takeover). A done reset shows a toast;
 * after the onboarding reset the app starts again from its launcher.
 */
fun ConfigContentLambda(activity: ConfigActivity, kind: Int): @Composable () -> Unit = {
    val viewModel = activity.viewModel.value
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                // chosen: not shown in the code (the toast's word)
                FirstOnboardingEvent -> Toast.makeText(activity, "Done", Toast.LENGTH_SHORT).show()
                SecondOnboardingEvent -> activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                    activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
            }
        }
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp)) {
        DebugScreenTitle(stringResource(R.string.debug_config_screen)) { activity.finish() }
        // chosen: not shown in the code (the buttons' words)
        listOf("Reset onboarding", "Reset rewards takeover", "Reset compare", "Reset booking takeover").forEachIndexed { action, label ->
            Button(onClick = { ConfigActionHandler(activity, action).invoke() }, Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Text(label) }
        }
    }
}
