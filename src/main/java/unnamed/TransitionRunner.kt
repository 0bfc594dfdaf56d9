package unnamed

import androidx.compose.material3.SnackbarHostState

/** The app's name for Compose Material 3's SnackbarHostState (SnackbarController.showSnackbar shows through one). */
typealias TransitionRunner = SnackbarHostState
