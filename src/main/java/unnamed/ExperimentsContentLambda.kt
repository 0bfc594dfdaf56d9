package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.debugpanel.experiments.ExperimentsActivity
import com.velvizo.mobile.android.R

/**
 * The debug experiments screen (ExperimentsActivity's content, kind 1): its title and the way back
 * (ThunkInvoker's ExperimentsActivity case finishes it the same way).
 * chosen: not shown in the code (the title string).
 */
fun ExperimentsContentLambda(activity: ExperimentsActivity, kind: Int): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_vela_ab_testing_screen)) { activity.finish() }
    }
}
