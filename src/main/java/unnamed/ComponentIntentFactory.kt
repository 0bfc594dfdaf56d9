package unnamed

import android.content.Context

/**
 * Only holds a context and a target class; it has no methods of its own (WhatsNewActivity destructures
 * it into the two).
 */
data class ComponentIntentFactory(val context: Context, val component: Class<*>)
