package unnamed

import android.content.Context

/** Binding 117: a source over the application context. */
class ContextFeature117(
    val context: Context,
)
