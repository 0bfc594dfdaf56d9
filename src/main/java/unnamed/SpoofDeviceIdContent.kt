/*
 * Draws the debug device-id screen: kind 0 lays out the activity's own content above a section
 * bound to DeviceIdViewModel, and any other kind themes a fresh kind-0 instance. Input, set and
 * reset go straight to the view model, while copy uses the id collected in this composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity

/**
 * SpoofDeviceIdActivity's content: kind 0 is the device-id screen over the activity's
 * DeviceIdViewModel (the activity's ScreenContent shows its set results); any other kind wraps a
 * kind-0 instance in the app's theme.
 */
class SpoofDeviceIdContent(val activity: SpoofDeviceIdActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean nothing forces a change, so the body is skipped only when the
        // composer also allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (kind == 0) {
            composer.call {
                val viewModel = activity.deviceIdViewModel()
                // collectAsState turns the view model's id flow into state, so a new id recomposes
                // the column and rebuilds the copy lambda.
                val deviceId by viewModel.deviceId.collectAsState()
                Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
                    activity.ScreenContent()
                    TravelerComposables.DeviceIdSection(
                        deviceId,
                        viewModel::inputDeviceId,
                        viewModel::setNewDeviceId,
                        viewModel::resetDeviceId,
                        { activity.copyToClipboard(deviceId) },
                        Modifier,
                        currentComposer,
                        0,
                    )
                }
            }
        } else {
            // The wrapped instance is always built with kind 0, so the theme holds the screen once
            // and never wraps another theme.
            ThemedContent(composableLambda(composer, 343403776, true, SpoofDeviceIdContent(activity, 0)), composer, 6)
        }
    }
}
