/*
 * Opens the private SharedPreferences file reservation_sharing_takeover when constructed and
 * exposes it.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class ReservationSharingPreferences(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("reservation_sharing_takeover", Context.MODE_PRIVATE)
}
