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
