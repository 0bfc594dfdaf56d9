/*
 * Opens the private "user" preferences and seeds a mutable flow with the stored "id" string, read
 * once at construction, or null when it is absent.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class UserIdStore(context: Context) {
  private val json = Json
  val preferences: SharedPreferences = context.getSharedPreferences("user", Context.MODE_PRIVATE)
  val userId = MutableStateFlow(preferences.getString("id", null))
}
