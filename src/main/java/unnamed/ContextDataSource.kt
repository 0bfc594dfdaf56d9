package unnamed

import android.content.Context

/** The application context that binding 102's repository reads from. */
class ContextDataSource(
    val context: Context,
)
