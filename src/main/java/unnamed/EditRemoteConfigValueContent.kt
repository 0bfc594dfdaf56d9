package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity

/**
 * EditRemoteConfigValueActivity's content: kind 0 is the JSON editor (EditRemoteJsonValue) over the
 * view model's state; any other kind wraps a kind-0 instance in the app's theme.
 */
class EditRemoteConfigValueContent(val activity: EditRemoteConfigValueActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            composer.call { EditRemoteConfigValueScreen(activity) }
        } else {
            ThemedContent(composableLambda(composer, 611931991, true, EditRemoteConfigValueContent(activity, 0)), composer, 6)
        }
    }
}

/** Back closes the screen (action 0), an edit updates the state (ActionLambda3 mode 1), apply stores the override and closes (action 1). */
@Composable
private fun EditRemoteConfigValueScreen(activity: EditRemoteConfigValueActivity) {
    val viewState by activity.viewModel.state.collectAsState()
    val onBack = remember(activity) { RemoteConfigSaveAction(activity, 0) }
    val onValueModified = remember(activity) { ActionLambda3(activity, 1) }
    val onValueSaved = remember(activity) { RemoteConfigSaveAction(activity, 1) }
    EditRemoteJsonValue(viewState, onBack, { onValueModified(it) }, onValueSaved, Modifier)
}
