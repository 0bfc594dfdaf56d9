package unnamed

import androidx.compose.material.SnackbarHostState

/** The app's name for Compose Material's SnackbarHostState (StaticHelpers.newExclusiveRunner makes one). */
internal typealias ExclusiveRunner = SnackbarHostState

/** The location settings flow's name for the snackbar runner. */
internal typealias SnackbarStateHolder = ExclusiveRunner

/** The wishlist and product-list screens' name for the same host state. */
typealias SnackbarHostController = SnackbarHostState
