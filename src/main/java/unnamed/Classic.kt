/*
 * BookingUiHelpers variant: required title and subtitle, optional button text, deeplink and image
 * URL.
 */
package unnamed

data class Classic(
    val title: String,
    val subtitle: String,
    val buttonText: String?,
    val deeplink: String?,
    val imageUrl: String?,
) : BookingUiHelpers()
