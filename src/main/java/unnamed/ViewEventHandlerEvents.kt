package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * ViewEventHandler in its events form (the push-notification pre-prompt's content): collects [events] while
 * composed. PushNotificationPromptEvent asks for the notification permission (PermissionRequestAction); the
 * answer goes to [onPermissionResult] and then [onClose]. Any other event goes to [onEvent], then [onClose].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ViewEventHandler(
    events: ReceiveChannel<Any?>,
    onEvent: (Any?) -> Unit,
    onPermissionResult: (Any?) -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.call {
        val handlers = rememberUpdatedState(Triple(onEvent, onPermissionResult, onClose))
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            handlers.value.second(granted)
            handlers.value.third()
        }
        LaunchedEffect(events) {
            for (event in events) {
                if (event === PushNotificationPromptEvent) {
                    PermissionRequestAction(launcher as ActivityResultLauncher<Any>, 1).invoke()
                } else {
                    handlers.value.first(event)
                    handlers.value.third()
                }
            }
        }
    }
}
