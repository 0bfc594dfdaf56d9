/*
 * Attach-state listener that tears down a registration when its view leaves the window; attach
 * callbacks do nothing. On detach each kind unregisters itself from view, releases holder, and
 * removes key from a map on owner. The kind fixes the types holder and owner must have: a
 * Subscription with a WebViewManager, a SessionReplayFlutterView with a CartStateHolder2, or
 * otherwise a DirtyViewCollector with a ConsentUseCase.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object holder;
    public final Object owner;
    public final int key;

    public ViewDetachListener(View view, Object holder, Object owner, int key, int kind) {
        this.kind = kind;
        this.view = view;
        this.holder = holder;
        this.owner = owner;
        this.key = key;
    }
    private final void handleAttach(View v) {
    }

    private final void handleDetach(View v) {
    }

    private final void handlePreDraw(View v) {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0: {
                // Removing itself first means a later attach and detach of the same view cannot
                // repeat this cleanup.
                this.view.removeOnAttachStateChangeListener(this);
                Subscription subscription = (Subscription) this.holder;
                subscription.start();
                // After start() is called, target and listener are cleared so the Subscription no
                // longer holds them.
                subscription.target = null;
                subscription.listener = null;
                WebViewManager webViewManager = (WebViewManager) this.owner;
                ((LinkedHashMap) webViewManager.subscriptions).remove(Integer.valueOf(this.key));
                return;
            }
            case 1: {
                this.view.removeOnAttachStateChangeListener(this);
                SessionReplayFlutterView sessionReplayFlutterView = (SessionReplayFlutterView) this.holder;
                sessionReplayFlutterView.stopSession();
                sessionReplayFlutterView.channel = null;
                sessionReplayFlutterView.callback = null;
                CartStateHolder2 cartStateHolder2 = (CartStateHolder2) this.owner;
                ((LinkedHashMap) cartStateHolder2.cartMap).remove(Integer.valueOf(this.key));
                return;
            }
            default: {
                this.view.removeOnAttachStateChangeListener(this);
                DirtyViewCollector dirtyViewCollector = (DirtyViewCollector) this.holder;
                // Uses the view passed to the callback for the tree observer, removing the
                // DirtyViewCollector registered there as a pre-draw listener.
                v.getViewTreeObserver().removeOnPreDrawListener(dirtyViewCollector);
                ConsentUseCase consentUseCase = (ConsentUseCase) this.owner;
                ((LinkedHashMap) consentUseCase.consentMap).remove(Integer.valueOf(this.key));
                return;
            }
        }
    }
}
