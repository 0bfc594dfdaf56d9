package unnamed

import android.content.Intent

/** Starts [intent] from the screen's context. */
data class OpenIntent(val intent: Intent) : NavigationEvent()
