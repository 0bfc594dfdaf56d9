/*
 * Runs an action once, just before the view's next draw, then unregisters itself.
 * attachPreDrawListener registers one instance as both a pre-draw listener and an attach-state
 * listener. The observer field tracks the ViewTreeObserver the listener is on, and re-attachment
 * replaces it. Detaching first removes both registrations without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawWhenAttachedListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final Runnable action;
    private final View view;
    /**
     * Replaced on each attach. Removal goes through this observer while it is alive and falls back
     * to the view's current observer otherwise, because a dead ViewTreeObserver throws on use.
     */
    public ViewTreeObserver observer;

    public DrawWhenAttachedListener(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void attachPreDrawListener(View view, Runnable runnable) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        DrawWhenAttachedListener drawWhenAttachedListener = new DrawWhenAttachedListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(drawWhenAttachedListener);
        view.addOnAttachStateChangeListener(drawWhenAttachedListener);
    }

    @Override
    public final boolean onPreDraw() {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current frame draw. The action has already run and both
        // listeners are gone, so it does not run again.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
