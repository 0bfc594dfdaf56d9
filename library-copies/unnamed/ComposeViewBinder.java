// Library copy of Compose UI AndroidComposeView's pointer icon service (holds the view and its current icon); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Holds the cursor icon state of an AndroidComposeView.
 */
public final class ComposeViewBinder implements CursorIconProvider {

    public final AndroidComposeView composeView;

    /**
     * Mutable and null until assigned.
     */
    public CursorIcon delegate;

    public ComposeViewBinder(AndroidComposeView composeView) {
        this.composeView = composeView;
    }
}
