package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The dialog HandleLocationSettings shows once location was asked for before (the system prompt may
 * no longer appear): "Settings" opens the app's settings, "No thanks" and a dismissal close it. Its
 * texts are the location settings dialog's (LocationSettingsDialog).
 */
@Composable
fun LocationPermissionDialog(
    scope: CoroutineScope,
    onSettingsClick: () -> Unit,
    onNoThanksClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier? = null, // chosen: not shown in the code (what the last argument, null at the one call, is)
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onSettingsClick) {
                Text(text = stringResource(R.string.velvizo_native_dialog_settings_button))
            }
        },
        modifier = modifier ?: Modifier,
        dismissButton = {
            TextButton(onClick = onNoThanksClick) {
                Text(text = stringResource(R.string.velvizo_native_dialog_no_thanks_button))
            }
        },
        title = { Text(text = stringResource(R.string.velvizo_native_location_settings_permission_title)) },
    )
}
