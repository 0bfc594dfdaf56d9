/*
 * Reads saved traveller selections from private shared preferences.
 */
package unnamed

import android.content.Context

class SelectedTravellersStore(context: Context) {

    val prefs = context.getSharedPreferences("SelectedTravellersRepository", Context.MODE_PRIVATE)

    fun getAdults() = prefs.getInt("adults", 2)
    /**
     * Entries that are not integers are dropped, and a missing value gives an empty list.
     */
    fun getChildren() = prefs.getString("children", null)?.split(",")?.mapNotNull { it.toIntOrNull() }.orEmpty()
}
