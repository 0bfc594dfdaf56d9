/*
 * A snackbar action holding search text and the calling screen.
 */
package unnamed

data class OpenUnifiedSearch(
    val searchText: String,
    val callingScreen: Screen
) : SnackbarAction()
