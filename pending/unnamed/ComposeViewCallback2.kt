/*
 * A one-argument callback on a Compose accessibility delegate. Kind selects whether its argument
 * is an accessibility event or a scroll scope.
 */
package unnamed

import android.view.accessibility.AccessibilityEvent
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Kind 0 forwards an accessibility event to the view's parent; any other kind
 * observes the reads of a still registered scroll scope.
 */
class AccessibilityDelegateLambda(
    val delegate: ComposeAccessibilityDelegate,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val event = o as AccessibilityEvent
                val delegate = this.delegate
                // The callback returns the Boolean from the parent's requestSendAccessibilityEvent
                // rather than Unit.
                return delegate.view.parent.requestSendAccessibilityEvent(delegate.view, event)
            }
            else -> {
                val scope = o as ScrollScope
                // A scope missing from allScopes is skipped. Reads are observed only for scopes
                // still in that list, with sendScrollEventLambda as the change callback.
                if (scope.allScopes.contains(scope)) {
                    val delegate = this.delegate
                    val snapshotObserver = delegate.view.snapshotObserver
                    val sendScrollEventLambda = delegate.sendScrollEventLambda
                    val block = IndexedLambda(5, scope, delegate)
                    snapshotObserver.observer.observeReads(scope, sendScrollEventLambda, block)
                }
                return Unit
            }
        }
    }
}
