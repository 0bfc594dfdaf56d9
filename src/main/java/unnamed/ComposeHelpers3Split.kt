@file:JvmName("ComposeHelpers3Kt")
@file:JvmMultifileClass
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

// A second part of ComposeHelpers3.kt's facade class, so the Java callers' ComposeHelpers3Kt calls reach these members:
// createBorderStroke and dimensionForSize (the chip, dimens and section composables), isActivityDestroyed (ViewPoolHolder),
// bindCustomTabService (ServiceConnectionHandler).

fun createBorderStroke(width: Float, color: Long): BorderStroke {
    return BorderStroke(Dp(width), Color(color.toULong()))
}

@Composable
fun dimensionForSize(size: ButtonSize): Float {
    // The heights stand as ButtonSize's own height dimens (button_height_small/medium/large).
    val dimension: Float = dimensionResource(size.height).value
    return dimension
}

fun isActivityDestroyed(context: Context?): Boolean {
    // A missing context counts as destroyed.
    if (context == null) {
        return true
    }
    // Non-activity contexts are unwrapped through ContextWrapper. One that wraps no activity
    // counts as alive.
    if (context !is Activity) {
        val wrapper = context as? ContextWrapper
        if (wrapper != null) {
            val baseContext = wrapper.baseContext
            if (baseContext != null) {
                return isActivityDestroyed(baseContext)
            }
        }
        return false
    }
    val activity = context as Activity
    // A finishing activity is treated as destroyed as well.
    if (activity.isFinishing) {
        return true
    }
    return activity.isDestroyed
}

fun bindCustomTabService() {
    ServiceConnectionHandler.connectionLock.lock()
    // A session is created at most once. With no client yet, or after a refused openSession, it
    // stays null and the next call retries.
    if (ServiceConnectionHandler.currentService == null) {
        val client = ServiceConnectionHandler.currentClient
        if (client != null) {
            // A session is only kept when the service accepted it; newSession is null otherwise.
            val session: CustomTabsSession? = client.newSession(null)

            ServiceConnectionHandler.currentService = session
        }
    }
    ServiceConnectionHandler.connectionLock.unlock()
}
