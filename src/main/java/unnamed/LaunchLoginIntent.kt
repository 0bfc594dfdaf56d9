/*
 * An AuthEvent carrying the LoginIntent to launch; equality follows loginIntent.
 */
package unnamed

data class LaunchLoginIntent(
    val loginIntent: LoginIntent
) : AuthEvent()
