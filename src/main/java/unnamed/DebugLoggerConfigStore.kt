/*
 * Opens the private SharedPreferences file named debug_logger_config through the given Context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class DebugLoggerConfigStore(context: Context) {
  val preferences: SharedPreferences = context.getSharedPreferences("debug_logger_config", Context.MODE_PRIVATE)
}
