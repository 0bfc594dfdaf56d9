/*
 * Snackbar message about a removed item, with an optional undo callback.
 */
package unnamed

data class ItemRemoved(val title: String, val wishlistName: String?, val onUndo: (() -> Unit)?) : SnackbarMessage()
