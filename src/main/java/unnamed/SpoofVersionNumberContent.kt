package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity
import com.velvizo.mobile.android.R

/**
 * SpoofVersionNumberActivity's content: kind 0 is the spoof-version screen (the activity's result
 * toasts and the version form over VersionInfoHolder); any other kind wraps a kind-0 instance in
 * the app's theme.
 */
class SpoofVersionNumberContent(val activity: SpoofVersionNumberActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            composer.call { SpoofVersionNumberScreen(activity) }
        } else {
            ThemedContent(composableLambda(composer, -7945947, true, SpoofVersionNumberContent(activity, 0)), composer, 6)
        }
    }
}

/** The typed version is held in VersionInfoHolder; set saves it (action 0), reset restores the saved one (action 1). */
@Composable
private fun SpoofVersionNumberScreen(activity: SpoofVersionNumberActivity) {
    val holder = activity.versionInfoHolder()
    activity.ScreenContent()
    val onInput = remember(holder) { { version: Any? -> holder._versionState.value = version as AppVersion } }
    val onSet = remember(activity) { SpoofVersionNumberAction(activity, 0) }
    val onReset = remember(activity) { SpoofVersionNumberAction(activity, 1) }
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
        Text(stringResource(R.string.spoof_version_number), style = MaterialTheme.typography.titleLarge)
        ByteCodec.versionSpoofForm(holder._versionState.value, onInput, onSet, onReset, Modifier, currentComposer, 0)
    }
}
