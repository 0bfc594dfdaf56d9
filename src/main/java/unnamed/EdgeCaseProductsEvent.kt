package unnamed

/**
 * The one-off events of the debug panel's edge-case products screen (EdgeCaseProductsViewModel's
 * events channel, shown as snackbars by the screen). No file names a kind of it yet.
 */
sealed interface EdgeCaseProductsEvent
