/*
 * Drives two real activities through Robolectric with ActivityTracker registered as lifecycle
 * callbacks. It seeds the tracker's shared activities map with one event key per activity, stops
 * the first activity, and checks that only that activity's entry is removed.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The survey's activity tracking: an activity that stops loses the survey events it held, the others keep theirs. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun aStoppedActivitysEventsAreDroppedAndOtherActivitiesKeepTheirs() {
        val app = RuntimeEnvironment.getApplication()
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // Registered after both activities are set up, so only the later pause and stop reach the
        // tracker.
        app.registerActivityLifecycleCallbacks(ActivityTracker)
        try {
            ActivityTracker.activities["booking_viewed"] = WeakReference(first.get())
            ActivityTracker.activities["search_done"] = WeakReference(second.get())

            first.pause().stop()

            assertEquals(setOf("search_done"), ActivityTracker.activities.keys)
            assertEquals(second.get(), ActivityTracker.activities["search_done"]?.get())
        } finally {
            app.unregisterActivityLifecycleCallbacks(ActivityTracker)
            ActivityTracker.activities.clear()
        }
    }
}
