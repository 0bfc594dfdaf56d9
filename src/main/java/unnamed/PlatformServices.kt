package unnamed

import android.content.Context

/** The platform services store's system side, over the application context. */
class PlatformServices(
    val context: Context,
)
