// Library copy of Material Components' BaseTransientBottomBar animator listeners (fade/slide in and out, onShown/onHidden at the end); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Listener whose behaviour is set by switchIndex. At animation start, mode 1 fades the bar's
 * content in and mode 2 fades it out. At animation end, modes 0 and 2 report the bar hidden and
 * every other mode reports it shown.
 */
public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    public final TransientBarHost host;
    public final int switchIndex;

    public SnackbarAnimatorListener(TransientBarHost barHost, int i) {
        super();
        this.switchIndex = i;
        this.host = barHost;
    }

    /**
     * Here the mode comes from the last argument, and the middle int is not stored.
     */
    public SnackbarAnimatorListener(TransientBarHost barHost, int i, int i2) {
        super();
        this.switchIndex = i2;
        this.host = barHost;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.switchIndex;
        TransientBarHost barHost = this.host;
        // Modes 0 and 2 end in onHidden, while mode 1 and any other value end in onShown.
        switch (i) {
            case 0:
                barHost.onHidden();
                break;
            case 1:
                barHost.onShown();
                break;
            case 2:
                barHost.onHidden();
                break;
            default:
                barHost.onShown();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.switchIndex) {
            case 1:
                TransientBarHost barHost = this.host;
                ContentCallback contentCallback = barHost.contentCallback;
                int i = barHost.slideInDuration;
                int i2 = barHost.fadeInDuration;
                // The cast requires the host's contentCallback to be a SnackbarContentLayout; any
                // other type throws ClassCastException here.
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentCallback;
                snackbarContentLayout.messageView.setAlpha(0.0f);
                ViewPropertyAnimator duration = snackbarContentLayout.messageView.animate().alpha(1.0f).setDuration(i2);
                TimeInterpolator timeInterpolator = snackbarContentLayout.contentInterpolator;
                // The start delay makes the fade end together with the slide. For example, a 250
                // ms slide and a 150 ms fade give a 100 ms delay, so the fade runs from 100 to
                // 250.
                duration.setInterpolator(timeInterpolator).setStartDelay(i - i2).start();
                // The action view is animated only when its visibility is 0, which is
                // View.VISIBLE; otherwise its alpha is left as it is.
                if (snackbarContentLayout.actionView.getVisibility() == 0) {
                    snackbarContentLayout.actionView.setAlpha(0.0f);
                    snackbarContentLayout.actionView.animate().alpha(1.0f).setDuration(i2).setInterpolator(timeInterpolator).setStartDelay(i - i2).start();
                    return;
                }
                return;
            case 2:
                TransientBarHost barHost2 = this.host;
                ContentCallback contentCallback2 = barHost2.contentCallback;
                int i3 = barHost2.fadeOutDuration;
                SnackbarContentLayout snackbarContentLayout2 = (SnackbarContentLayout) contentCallback2;
                snackbarContentLayout2.messageView.setAlpha(1.0f);
                ViewPropertyAnimator duration2 = snackbarContentLayout2.messageView.animate().alpha(0.0f).setDuration(i3);
                TimeInterpolator timeInterpolator2 = snackbarContentLayout2.contentInterpolator;
                // The fade-out starts at once, with no delay, and runs for fadeOutDuration on the
                // same interpolator as the fade-in.
                duration2.setInterpolator(timeInterpolator2).setStartDelay(0L).start();
                if (snackbarContentLayout2.actionView.getVisibility() == 0) {
                    snackbarContentLayout2.actionView.setAlpha(1.0f);
                    snackbarContentLayout2.actionView.animate().alpha(0.0f).setDuration(i3).setInterpolator(timeInterpolator2).setStartDelay(0L).start();
                }
                return;
            default:
                // Modes other than 1 and 2 do nothing extra when the animation starts.
                super.onAnimationStart(animator);
                return;
        }
    }
}
