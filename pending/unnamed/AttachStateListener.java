/*
 * Reacts to a view attaching to or leaving a window, with kind choosing the target and what is
 * done to it. Kind 0 keeps a component-callbacks object registered on the application context only
 * while the view is attached. Kinds 2, 4 and 5 drop touch-exploration listeners on detach, and
 * kind 2 also adds one on attach. Kinds 1 and 6 unhook a global layout listener, kind 3 asks for
 * insets once, and any other kind cancels a deferred target on detach. Kinds 1, 3 and 6 and the
 * default remove this listener from the view, so they act only once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks, and target must have the type that branch casts to, or
     * the cast throws ClassCastException when the callback runs.
     */
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreView(View view) {
    }

    private final void skipView(View view) {
    }

    private final void passView(View view) {
    }

    private final void keepView(View view) {
    }

    private final void holdView(View view) {
    }

    private final void leaveView(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHolder callbacksHolder = (ComponentCallbacksHolder) this.target;
                Context context = view.getContext();
                // The registered flag stops repeated attaches from registering the same callbacks
                // twice, and detach clears it so the next attach registers again.
                if (!callbacksHolder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(callbacksHolder.callbacks);
                    callbacksHolder.registered = true;
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                AccessibilityAwareView accessibilityAwareView = (AccessibilityAwareView) this.target;
                AccessibilityManager accessibilityManager = accessibilityAwareView.accessibilityManager;
                // Adds the listener only when one exists, a manager is set and the view is still
                // attached; otherwise nothing is added.
                if (accessibilityAwareView.touchExplorationListener != null && accessibilityManager != null && accessibilityAwareView.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibilityAwareView.touchExplorationListener);
                    return;
                }
                return;
            case 3:
                View view2 = (View) this.target;
                // Removing itself first makes this one-shot, so insets are requested on the first
                // attach only.
                view2.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                view2.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHolder callbacksHolder = (ComponentCallbacksHolder) this.target;
                Context context = view.getContext();
                if (callbacksHolder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(callbacksHolder.callbacks);
                    callbacksHolder.registered = false;
                    return;
                }
                return;
            case 1:
                LayoutObservingPopup layoutObservingPopup = (LayoutObservingPopup) this.target;
                ViewTreeObserver viewTreeObserver = layoutObservingPopup.treeObserver;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws IllegalStateException when
                    // used, so the detaching view's current observer is fetched before the layout
                    // listener is removed.
                    if (!viewTreeObserver.isAlive()) {
                        layoutObservingPopup.treeObserver = view.getViewTreeObserver();
                    }
                    layoutObservingPopup.treeObserver.removeGlobalOnLayoutListener(layoutObservingPopup.globalLayoutListener);
                }
                // Unregisters itself so later detaches of the same view don't repeat this.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                AccessibilityAwareView accessibilityAwareView = (AccessibilityAwareView) this.target;
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = accessibilityAwareView.touchExplorationListener;
                // When either the listener or the manager is missing, nothing is removed.
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = accessibilityAwareView.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                BehaviorTouchExplorationListener touchListener = hideBottomViewOnScrollBehavior.h;
                if (touchListener != null) {
                    AccessibilityManager accessibilityManager2 = hideBottomViewOnScrollBehavior.g;
                    if (accessibilityManager2 != null) {
                        accessibilityManager2.removeTouchExplorationStateChangeListener(touchListener);
                        // Clearing the field means a second detach finds no listener and skips the
                        // removal; if the manager is null, the field is kept.
                        hideBottomViewOnScrollBehavior.h = null;
                        return;
                    }
                    return;
                }
                return;
            case 5:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                BehaviorTouchExplorationListener touchListener2 = hideViewOnScrollBehavior.c;
                if (touchListener2 != null) {
                    AccessibilityManager accessibilityManager3 = hideViewOnScrollBehavior.b;
                    if (accessibilityManager3 != null) {
                        accessibilityManager3.removeTouchExplorationStateChangeListener(touchListener2);
                        hideViewOnScrollBehavior.c = null;
                        return;
                    }
                    return;
                }
                return;
            case 6:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                ViewTreeObserver viewTreeObserver2 = anchoredPopup.treeObserver;
                if (viewTreeObserver2 != null) {
                    // Same handling as kind 1: a dead observer is replaced by the view's current
                    // one before the listener is removed.
                    if (!viewTreeObserver2.isAlive()) {
                        anchoredPopup.treeObserver = view.getViewTreeObserver();
                    }
                    anchoredPopup.treeObserver.removeGlobalOnLayoutListener(anchoredPopup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Covers every kind not listed above: the listener drops itself from the view,
                // then calls cancel(null) on the target.
                view.removeOnAttachStateChangeListener(this);
                Deferred2 deferred2 = (Deferred2) this.target;
                deferred2.cancel(null);
                return;
        }
    }
}
