/*
 * Immutable bundle of a version id, a menu flag and a password-validation action.
 */
package unnamed

data class ProfileDebugSecretViewData(
    val versionId: String,
    val isDebugMenuShown: Boolean,
    val onValidatePassword: ValidatePasswordAction,
)
