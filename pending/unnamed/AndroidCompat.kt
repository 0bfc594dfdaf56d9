/*
 * Wraps newer Android platform calls for back gestures, promoted notifications, activity
 * pass-through and accessibility nodes in plain and extension functions. Each function forwards to
 * one platform method. Only the back-event conversion checks the SDK level. The object holds no
 * state.
 */
package unnamed

import android.app.ActivityOptions
import android.app.Notification
import android.app.NotificationManager
import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent

// Thin wrappers around newer platform APIs
object AndroidCompat {
    /**
     * Copies progress, touch position and swipe edge into ProgressEvent. Frame time is read only
     * on Baklava or later and is 0L before that.
     */
    fun BackEvent.toBackEventCompat(): ProgressEvent = ProgressEvent(
        progress,
        touchX,
        touchY,
        swipeEdge,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) frameTimeMillis else 0L,
    )

    fun canPostPromoted(notificationManager: NotificationManager): Boolean {
        return notificationManager.canPostPromotedNotifications()
    }

    fun Notification.Builder.setShortCriticalText() {
        setShortCriticalText(null)
    }

    fun ActivityOptions.setPassThroughOnTouchOutside(pop: Boolean) {
        setAllowPassThroughOnTouchOutside(pop)
    }

    fun getSupplementalDescription(node: AccessibilityNodeInfo): CharSequence? {
        return node.getSupplementalDescription()
    }

    fun isFieldRequired(node: AccessibilityNodeInfo): Boolean {
        return node.isFieldRequired()
    }

    /** Wraps AccessibilityNodeInfo.getChecked */
    fun getCheckedState(node: AccessibilityNodeInfo): Int {
        return node.getChecked()
    }

    /** Wraps AccessibilityNodeInfo.getExpandedState*/
    fun getExpandedState(node: AccessibilityNodeInfo): Int {
        return node.getExpandedState()
    }
}
