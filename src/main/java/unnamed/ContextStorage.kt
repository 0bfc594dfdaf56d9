package unnamed

import android.content.Context

/** Binding 127: storage over the application context. */
class ContextStorage(
    val context: Context,
)
