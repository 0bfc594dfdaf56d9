/*
 * Runnable that calls layout.b() and then animates layout.e's translationY, to 0 for kind 0 and to
 * minus its height for any other kind, keeping the animator in layout.x with listener layout.y.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarOverlayAnimator implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;
    public ActionBarOverlayAnimator(ActionBarOverlayLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActionBarOverlayLayout layout = this.layout;
                layout.b();
                layout.x = layout.e.animate().translationY(0.0F).setListener(layout.y);
                return;
            }
            default: {
                ActionBarOverlayLayout layout = this.layout;
                layout.b();
                // A view 120 pixels high ends at translationY -120.
                layout.x = layout.e.animate().translationY(-layout.e.getHeight()).setListener(layout.y);
            }
        }
    }
}
