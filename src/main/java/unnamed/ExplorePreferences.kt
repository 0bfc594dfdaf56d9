/*
 * Exposes, as a plain Java field, the private "explore" SharedPreferences opened at construction.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class ExplorePreferences(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("explore", Context.MODE_PRIVATE)

}
