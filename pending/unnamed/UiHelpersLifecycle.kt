package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * The start callback of the compose views (MessageBannerView, ComposeActivityView): runs [onStart]
 * each time the composition's lifecycle owner reaches ON_START.
 */
@Composable
fun UiHelpers.Companion.BottomSheetActions(onStart: () -> Any?) {
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        onStart()
    }
}
