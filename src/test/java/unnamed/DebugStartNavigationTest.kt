/*
 * Builds a bare activity under Robolectric and asks DebugStartNavigation to start a debug screen
 * from it. The test then reads the intent that the shadow activity recorded to check which class
 * it targets.
 */
package unnamed

import android.app.Activity
import com.velvizo.android.debugpanel.tracking.TrackingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug start menu: the picked entry opens its debug screen through DebugStartNavigation. */
@RunWith(RobolectricTestRunner::class)
class DebugStartNavigationTest {

    @Test
    fun thePickedEntryOpensItsDebugScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DebugStartNavigation.startActivityOf(activity, "context", activity, TrackingActivity::class.java)
        // nextStartedActivity takes the most recent intent the shadow recorded. A call that
        // started nothing leaves no intent and fails the test here.
        assertEquals(TrackingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
