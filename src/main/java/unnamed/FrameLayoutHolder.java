/*
 * A HolderView that only keeps a reference to one FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameLayoutHolder implements HolderView {

    public final FrameLayout frame;

    public FrameLayoutHolder(FrameLayout frameLayout) {
        this.frame = frameLayout;
    }
}
