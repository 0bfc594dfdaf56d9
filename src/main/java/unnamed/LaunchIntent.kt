/*
 * A navigation command that carries one Intent. equals and hashCode depend only on that intent, so
 * two commands match when their intents are equal.
 */
package unnamed

import android.content.Intent

data class LaunchIntent(val intent: Intent) : NavigationCommand() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LaunchIntent) return false

        if (intent != other.intent) return false

        return true
    }

    override fun hashCode(): Int {
        return intent.hashCode()
    }
}
