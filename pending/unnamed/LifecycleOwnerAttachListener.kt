/*
 * Waits for the host view's first attach to a window, then ties composition disposal to that view
 * tree's lifecycle and stores the returned handle in the shared lifecycleRef.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class LifecycleOwnerAttachListener(
    val view: ComposeHostView,
    val lifecycleRef: Ref.ObjectRef<MultiLambda>,
) : View.OnAttachStateChangeListener {
    /**
     * Uses the stored host view, not the callback's argument, and removes itself afterwards so
     * this setup runs once.
     */
    override fun onViewAttachedToWindow(view: View) {
        val lifecycleOwner =  ViewTreeLifecycleOwners.find(this.view)
            ?: ErrorReporting.illegalState("View tree for ${this.view} has no ViewTreeLifecycleOwner")
        lifecycleRef.element = CompositionDisposal.disposeOnDestroy(this.view, lifecycleOwner.lifecycle)
        this.view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
