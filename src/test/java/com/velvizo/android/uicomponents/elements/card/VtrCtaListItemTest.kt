/*
 * Shows that the subtitle of a VtrCtaListItem can be tapped within 48dp around it, but no farther.
 * The test places the item in a resumed activity and lets layout run. It then sends synthetic down
 * and up events at points measured from the subtitle's hit rectangle and counts the subtitle
 * clicks.
 */
package com.velvizo.android.uicomponents.elements.card

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.LinearLayout
import com.velvizo.mobile.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A call-to-action list item's subtitle link can be tapped within 48dp around it. */
@RunWith(RobolectricTestRunner::class)
class VtrCtaListItemTest {

    private fun VtrCtaListItem.tap(x: Float, y: Float) {
        // Down and up share one timestamp, so the pair reads as an immediate tap.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            dispatchTouchEvent(event)
            // Each event is recycled after dispatch because obtain takes it from a shared pool.
            event.recycle()
        }
        // A view posts its click when it handles ACTION_UP, so the main looper must run before the
        // click count can change.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTapNearTheSubtitleClicksIt() {
        // setup() moves the activity through its lifecycle to resumed, so content set on it gets
        // laid out.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Velvizo)
        val item = VtrCtaListItem(activity).apply { orientation = LinearLayout.VERTICAL }
        var clicks = 0
        item.setOnSubtitleClick { clicks++ }
        item.setSubtitle("Change date")
        activity.setContentView(item)
        // Runs the pending layout; without it the subtitle's hit rectangle would be empty.
        shadowOf(Looper.getMainLooper()).idle()

        val bounds = Rect().also { item.binding.subtitle.getHitRect(it) }
        // 48dp is converted to pixels with the screen density; at density 2 it becomes 96px.
        val extra = 48 * activity.resources.displayMetrics.density
        // Just below the subtitle, over the title, and still within the widened area.
        item.tap(bounds.centerX().toFloat(), bounds.bottom + extra / 2)
        assertEquals(1, clicks)
        // Beyond the widened area nothing is clicked.
        item.tap(bounds.centerX().toFloat(), bounds.bottom + extra + 10)
        assertEquals(1, clicks)
    }
}
