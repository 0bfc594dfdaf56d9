package unnamed

import androidx.compose.material3.SnackbarHostState

/** The Material 3 snackbar host state under the name its callers use (showSnackbar with withDismissAction is Material 3's). */
typealias SnackbarState = SnackbarHostState
