/*
 * Holds a web view's observable state as Compose snapshot values. It starts with the given
 * content, Idle progress, and no error, title, url or dialog, so readers recompose whenever any of
 * these change.
 */
package unnamed

import android.os.Bundle

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

public class WebViewState(
    webContent: WebContent,
) {
    val errorState = mutableStateOf<WebViewError?>(null)

    val contentState = mutableStateOf(webContent)

    val progressState = mutableStateOf(Progress.Idle)

    val pageTitleState = mutableStateOf<String?>(null)

    val currentUrlState = mutableStateOf<String?>(null)

    val pendingNavigations = SnapshotStateList<PendingNavigation>()

    /**
     * A plain Bundle rather than snapshot state, so assigning it does not trigger recomposition.
     */
    var _savedState: Bundle? = null

    val dialogState = mutableStateOf<AlertDialogInfo?>(null)
}
