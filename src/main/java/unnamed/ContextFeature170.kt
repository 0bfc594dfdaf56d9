package unnamed

import android.content.Context

/** Binding 170: a source over the application context. */
class ContextFeature170(
    val context: Context,
)
