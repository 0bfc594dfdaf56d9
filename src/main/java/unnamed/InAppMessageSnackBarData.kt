/*
 * Holds an optional image, message and click callback, each possibly null.
 */
package unnamed

data class InAppMessageSnackBarData(
    val imageSource: HeaderImageSource?,
    val message: String?,
    val onClick: (() -> Unit)?
)
