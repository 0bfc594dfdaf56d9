package unnamed

import android.content.Context

/**
 * Wraps a single Context reference; a plain class compared by identity.
 */
class ContextHolder(val context: Context)
