/*
 * Holds one immutable snapshot of the profile screen: loading flags, optional login state and user
 * data, preferences, feature switches and app version id.
 */
package unnamed

/**
 * As a data class, equality compares every property, so changing any single flag or value yields
 * an unequal state; only state and user may be null.
 */
data class ProfileViewState(
    val isLoading: Boolean,
    val state: LoginState?,
    val user: ProfileUserViewData?,
    val preferences: ProfilePreferenceViewData,
    val isSprigEnabled: Boolean,
    val isSprigLoading: Boolean,
    val isManageCardsEnabled: Boolean,
    val isPushSettingsEnabled: Boolean,
    val isOneTrustEnabled: Boolean,
    val isDebugMenuVisible: Boolean,
    val appVersionId: String,
)
