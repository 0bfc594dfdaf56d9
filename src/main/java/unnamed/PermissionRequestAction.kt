/*
 * Wraps an activity result launcher typed on Any as a no-argument action, so one class can send
 * either kind of request depending on its id.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

// Id 0 opens the image picker; any other id asks for the notification permission.
class PermissionRequestAction(
    val requester: ActivityResultLauncher<Any>?,
    val `$id`: Int,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        when (`$id`) {
            0 -> {
                // With a null launcher the picker branch does nothing, while the permission branch
                // uses !! and throws.
                val launcher = requester ?: return
                launcher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                )
            }

            else -> requester!!.launch("android.permission.POST_NOTIFICATIONS")
        }
    }
}
