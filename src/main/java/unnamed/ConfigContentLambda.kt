package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import com.velvizo.mobile.android.R

/**
 * The debug config screen (ConfigActivity's content, kind 1): its title and the way back.
 * ConfigViewModel holds nothing to show.
 */
fun ConfigContentLambda(activity: ConfigActivity, kind: Int): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_config_screen)) { activity.finish() }
    }
}
