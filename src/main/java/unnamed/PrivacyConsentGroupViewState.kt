/*
 * Plain view state for one privacy consent group; every field may be null.
 */
package unnamed

internal data class PrivacyConsentGroupViewState(
    val description: String?,
    val name: String?,
    val showSDKListLink: Boolean?,
    val status: String?,
    val order: String?,
    val cookieLinkTitle: String?,
)
