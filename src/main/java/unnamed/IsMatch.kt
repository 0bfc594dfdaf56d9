package unnamed

import com.facebook.FacebookSdk

/**
 * Whether the Facebook SDK logs a behaviour (its debug switch and enabled behaviour set); the SDK
 * log helpers (UrlAdapter2) ask it before logging. The app's LoggingBehavior has the SDK's
 * constants, so each maps to the SDK's own by name.
 */
object IsMatch {
    @JvmStatic
    fun isLoggingEnabled(behavior: LoggingBehavior): Boolean =
        FacebookSdk.isLoggingBehaviorEnabled(com.facebook.LoggingBehavior.valueOf(behavior.name))
}
