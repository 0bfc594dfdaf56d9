/*
 * Runnable whose kind picks one of two actions on an ActionBarState. Kind 0 invalidates each panel
 * whose bit is set in invalidatePanelFlags, then clears both the flags and the posted marker. Any
 * other kind shows the action mode popup, fading its view in when the sub-decor is installed and
 * laid out and otherwise making it fully visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    // 0 invalidates pending panels, anything else shows the popup.
    public final int kind;
    public final ActionBarState delegate;

    public PopupRunnable(ActionBarState appCompatDelegateImpl, int kind) {
        this.kind = kind;
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActionBarState appCompatDelegateImpl = this.delegate;
                // Bit 1 selects panel 0 and bit 4096 selects panel 108; both can run in one pass.
                if ((appCompatDelegateImpl.invalidatePanelFlags & 1) != 0) {
                    appCompatDelegateImpl.invalidatePanel(0);
                }
                if ((appCompatDelegateImpl.invalidatePanelFlags & 4096) != 0) {
                    appCompatDelegateImpl.invalidatePanel(108);
                }
                // Reset only after both checks so neither bit is lost before it is handled.
                appCompatDelegateImpl.invalidatePanelPosted = false;
                appCompatDelegateImpl.invalidatePanelFlags = 0;
                return;
            default:
                ActionBarState appCompatDelegateImpl2 = this.delegate;
                appCompatDelegateImpl2.actionModePopup.showAtLocation(appCompatDelegateImpl2.actionModeView, 55, 0, 0);
                ViewAnimator viewPropertyAnimatorCompat = appCompatDelegateImpl2.fadeAnimator;
                // An earlier fade is cancelled first so it cannot keep driving alpha against the
                // new one.
                if (viewPropertyAnimatorCompat != null) {
                    viewPropertyAnimatorCompat.cancelAnimation();
                }
                if (appCompatDelegateImpl2.subDecorInstalled) {
                    View view = appCompatDelegateImpl2.subDecor;
                    if (view != null && view.isLaidOut()) {
                        // Alpha starts at 0 and animates to 1; the animator is stored so a later
                        // run can cancel it, with FadeInListener attached as its listener.
                        appCompatDelegateImpl2.actionModeView.setAlpha(0.0f);
                        ViewAnimator fadeIn = ViewCompatCache.animate(appCompatDelegateImpl2.actionModeView);
                        fadeIn.setAlpha(1.0f);
                        appCompatDelegateImpl2.fadeAnimator = fadeIn;
                        fadeIn.setListener2(new FadeInListener(this, 0));
                        return;
                    }
                }
                // Without a laid-out sub-decor the view appears at once; setVisibility(0) is
                // View.VISIBLE.
                appCompatDelegateImpl2.actionModeView.setAlpha(1.0f);
                appCompatDelegateImpl2.actionModeView.setVisibility(0);
                return;
        }
    }
}
