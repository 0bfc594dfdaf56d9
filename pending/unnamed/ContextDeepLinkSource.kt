package unnamed

import android.content.Context

/** Binding 107: the application context and the process's deep-link router (binding 1). */
class ContextDeepLinkSource(
    val context: Context,
    val router: DeepLinkRouter,
)
