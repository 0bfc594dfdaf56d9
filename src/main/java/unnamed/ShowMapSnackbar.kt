/*
 * Snackbar action carrying the snackbar data and a destination name, with data-class equality.
 */
package unnamed

internal data class ShowMapSnackbar(
    val data: SnackbarType,
    val destinationName: String
) : SnackbarAction()
