/*
 * Lazily builds one activity-scoped object, chosen by kind. Kind 0 reports the activity fully
 * drawn and returns Unit, and kind 1 defers to ComponentActivity.d. Kind 2 creates an
 * ActionManager2 and registers it with the navigation event dispatcher, and kind 3 builds a
 * SavedStateViewModelFactory. Any other kind builds a BackPressedDispatcher. Each invoke for kinds
 * 2, 3 and above creates a new object.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateViewModelFactory

class ActivityInitializer(
    val activity: ComponentActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val b = ComponentActivity.b
            activity.reportFullyDrawn()
            Unit
        }
        1 -> ComponentActivity.d(activity)
        2 -> {
            val b = ComponentActivity.b
            val navigationEventDispatcher = ActionManager2()
            activity.getNavigationEventDispatcher().b(navigationEventDispatcher)
            navigationEventDispatcher
        }
        3 -> {
            val b = ComponentActivity.b
            // A null intent passes null extras to the factory instead of throwing.
            SavedStateViewModelFactory(
                activity.getApplication(),
                activity,
                if (activity.getIntent() != null) activity.getIntent().getExtras() else null,
            )
        }
        else -> {
            val b = ComponentActivity.b
            val backPressedDispatcher = BackPressedDispatcher(ActivityAction(activity, 1))
            // Below API 33 the dispatcher is returned without the lifecycle wiring below.
            if (Build.VERSION.SDK_INT >= 33) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    // Off the main thread the wiring is posted, so the dispatcher is returned
                    // before that wiring runs.
                    Handler(Looper.getMainLooper()).post(EventAdapter1(12, activity, backPressedDispatcher))
                } else {
                    activity.lifecycle.a(
                        LifecycleEventAdapter(
                            0,
                            backPressedDispatcher,
                            this.activity,
                        ),
                    )
                }
            }
            backPressedDispatcher
        }
    }
}
