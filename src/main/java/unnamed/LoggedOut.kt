/*
 * ConsentState for a logged-out user, holding profile preferences and three feature flags.
 */
package unnamed

data class LoggedOut(
    val preferences: ProfilePreferenceViewData,
    val isSprigEnabled: Boolean,
    val isSprigLoading: Boolean,
    val isOneTrustEnabled: Boolean
) : ConsentState()
