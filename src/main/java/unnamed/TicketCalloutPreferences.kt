package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The ticket repository under the name the tickets screen casts OfflineTicketCalloutUseCase's
 * store to (BookingTicketsLambda marks the offline-ticket call-out shown in its preferences).
 */
typealias TicketCalloutPreferences = TicketRepository

/** The ticket repository's stored flags. */
val TicketRepository.preferences: TicketFlagStore
    get() = TicketFlagStore(context)

/**
 * Flags kept in the ticket repository's preferences file; a flag never set is false.
 * chosen: not shown in the code: the file name.
 */
class TicketFlagStore(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.velvizo.mobile.android.TICKET_PREFS", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
