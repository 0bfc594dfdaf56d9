/*
 * A banner content item with a required image URL and optional deeplink.
 */
package unnamed

data class Banner(
    val deeplink: String?,
    val imageUrl: String,
) : BookingUiHelpers(), ContentItem
