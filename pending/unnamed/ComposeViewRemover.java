/*
 * Closeable that, on close, removes the held ComposeView from the held HostLayout, so the removal
 * can be tied to a try-with-resources scope.
 */
package unnamed;

import androidx.compose.ui.platform.ComposeView;

import java.io.Closeable;

public final class ComposeViewRemover implements Closeable {

    public final HostLayout parentView;

    public final ComposeView composeView;

    public ComposeViewRemover(HostLayout parentView, ComposeView composeView) {
        this.parentView = parentView;
        this.composeView = composeView;
    }

    @Override
    public final void close() {
        this.parentView.removeView(this.composeView);
    }
}
