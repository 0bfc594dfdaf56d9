package unnamed

import android.content.Context

/**
 * Only holds a context and a target class; it has no methods.
 */
internal class ComponentIntentFactory(val context: Context, val component: Class<*>)
