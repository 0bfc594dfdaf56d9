package unnamed

import android.content.Context

/** The ticket repository (binding 128), over the application context. */
class TicketRepository(
    val context: Context,
)
