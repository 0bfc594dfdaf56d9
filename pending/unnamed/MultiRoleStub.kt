/*
 * Gives fixed, stateless answers for five interfaces. toFlow wraps the source in a
 * SourceFlowBlock, with a null second argument, inside a BlockFlow. Viewport hints are ignored,
 * and each newStateHolder call returns a new DefaultStateHolder.
 */
package unnamed

import android.os.Bundle
import android.util.Log

class MultiRoleStub(private val kind: Int) : FlowMapper, ViewportHintReceiver, StateHolderFactory, BundleLogger, SharingStartPolicy {
    override fun toFlow(source: FlowInput?): DataFlow {
        return BlockFlow(
            SourceFlowBlock(
                source,
                null,
            ),
        )
    }

    override fun onViewportHint(viewportHint: ViewportHintEvent) {}
    override fun newStateHolder(): Any {
        return DefaultStateHolder()
    }

    override fun logState(bundle: Bundle?) {
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    /**
     * Only kind 4 has its own text; every other kind falls back to the inherited toString.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                return "SharingStarted.Lazily"
            }
            else -> return super.toString()
        }
    }
}
