/*
 * Holds a View only through a WeakReference and forwards animation settings to that view's
 * ViewPropertyAnimator, so keeping a ViewAnimator does not keep the view reachable. Every method
 * fetches the view first and does nothing once the reference has been cleared. Each call goes to
 * view.animate(), so all settings apply to the same animator of that view.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    public final WeakReference viewRef;

    public ViewAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(f);
        }
    }

    public final void setDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    public final void setListener(AnimatorCallback animatorCallback) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (animatorCallback != null) {
                // A non-null callback is wrapped, together with the view, in a
                // ViewAnimatorCallback; null removes any listener already set.
                view.animate().setListener(new ViewAnimatorCallback(animatorCallback, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(f);
        }
    }
}
