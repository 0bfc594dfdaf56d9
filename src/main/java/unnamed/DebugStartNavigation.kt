package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Opens one debug panel screen for DebugStartMenuAction: [name] is the name of the checked context
 * parameter ("context"), [activity] starts the screen [target].
 */
object DebugStartNavigation {
    fun startActivityOf(context: Context, name: String, activity: Activity, target: Class<*>) {
        activity.startActivity(Intent(context, target))
    }
}
