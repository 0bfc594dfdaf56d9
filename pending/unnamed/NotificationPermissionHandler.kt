/*
 * Derives a PermissionState for POST_NOTIFICATIONS, stores it in a shared Compose MutableState and
 * reports it through onResult; kind selects one of two roles. With kind 0 it rechecks the current
 * grant, writes the state only when it changed, calls onResult only for a newly GRANTED state, and
 * returns whatever onDispose returns for an empty dispose action. With any other kind it takes a
 * Boolean request result, sorts a refusal into DENIED or DENIED_PERMANENTLY, and always writes the
 * state and calls onResult.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import androidx.compose.runtime.MutableState

internal class NotificationPermissionHandler(
    private val context: Context,
    private val onResult: (PermissionState) -> Unit,
    private val permissionState: MutableState<PermissionState?>,
    private val kind: Int
) : (Any?) -> Any {
    @SuppressLint("NewApi")
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val initialState = if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                ) PermissionState.GRANTED else PermissionState.DENIED
                // Skipping equal values avoids a redundant state write and a repeated GRANTED
                // callback when this check runs again with the grant unchanged.
                if (permissionState.value != initialState) {
                    permissionState.value = initialState

                    if (initialState == PermissionState.GRANTED) {
                        onResult(initialState)
                    }
                }
                (value as qk6).onDispose {
                }
            }
            else -> {
                // value must be a Boolean here or the cast throws; true maps straight to GRANTED
                // without rechecking.
                val state = if (value as Boolean) {
                    PermissionState.GRANTED
                } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) {
                    // A refusal counts as permanent only when an activity is found; with no
                    // activity the result stays DENIED.
                    val activity = context.findActivity()
                    // No rationale to show means the user chose not to be asked again
                    if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                        PermissionState.DENIED_PERMANENTLY
                    } else {
                        PermissionState.DENIED
                    }
                } else {
                    PermissionState.DENIED
                }
                permissionState.value = state
                // Unlike kind 0, this branch writes the state and notifies on every call, even
                // when the state is unchanged.
                onResult(state)
                Unit
            }
        }
    }
}
