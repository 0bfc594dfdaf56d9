package unnamed

import android.content.Context

/** Binding 139: a source over the application context. */
class ContextFeature139(
    val context: Context,
)
