/*
 * Calls the given callback on every global layout pass while the view is attached to a window.
 * Construction registers for attach changes, attaching adds the layout listener, detaching removes
 * it, and listenerAdded keeps it from being added twice.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class LayoutAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0 callback;
    public boolean listenerAdded;
    public final View view;

    public LayoutAttachListener(View view, Function0 callback) {
        super();
        this.view = view;
        this.callback = callback;
        view.addOnAttachStateChangeListener(this);
        // A view already attached when this is built gets no attach callback, so the layout
        // listener is added here directly.
        if (!listenerAdded) {
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(this);
                listenerAdded = true;
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        callback.invoke();
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        if (!listenerAdded) {
            if (view.isAttachedToWindow()) {
                view.getViewTreeObserver().addOnGlobalLayoutListener(this);
                listenerAdded = true;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Removing on detach stops callbacks from a tree the view has left; resetting the flag
        // lets a later attach add it again.
        if (!listenerAdded) {
        } else {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            listenerAdded = false;
        }
    }
}
