/*
 * Adapts an upstream SuspendExecutor to a downstream FlowCollector. execute wraps the collector in
 * a MultiCaseCollector bound to one of four view models, runs the upstream with it and passes back
 * either the coroutine-suspended marker or Unit. The mode field picks both the view-model cast and
 * the MultiCaseCollector variant number, and any mode other than 0, 1 or 2 takes the default
 * branch.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

// The mode selects which collector variant wraps the downstream collector.
public final class FlowOperator implements SuspendExecutor {

    /**
     * Fixed at construction; action must be of the view-model type that the chosen branch casts
     * to, or execute throws ClassCastException.
     */
    public final int mode;
    public final SuspendExecutor upstream;
    public final androidx.lifecycle.ViewModel action;
    public final boolean isDistinct;

    public FlowOperator(SuspendExecutor upstream, androidx.lifecycle.ViewModel action, boolean isDistinct, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.action = action;
        this.isDistinct = isDistinct;
    }

    @Override
    public final Object execute(FlowCollector facade, Continuation registeredListener) {
        switch (mode) {
            case 0: {
                // In mode 0 upstream is itself cast to IndexedCollectorAdapter, and in the default
                // branch to ResumableStepAdapter, so upstream must have that type too.
                Object result = ((IndexedCollectorAdapter) upstream).execute(
                        new MultiCaseCollector(facade, (ArticlesViewModel) action, isDistinct, 0), registeredListener);
                // COROUTINE_SUSPENDED is returned unchanged so the calling coroutine suspends; any
                // other completion value becomes Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 1: {
                // The variant number is not the mode: mode 1 passes 2, mode 2 passes 3, mode 0
                // passes 0, and the default passes 6.
                MultiCaseCollector collector = new MultiCaseCollector(facade, (CancellationReasonViewModel) action, isDistinct, 2);
                Object result = upstream.execute(collector, registeredListener);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            case 2: {
                MultiCaseCollector collector = new MultiCaseCollector(facade, (ConversationsViewModel) action, isDistinct, 3);
                Object result = upstream.execute(collector, registeredListener);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                Object result = ((ResumableStepAdapter) upstream).execute(
                        new MultiCaseCollector(facade, (WishlistDetailsViewModel) action, isDistinct, 6), registeredListener);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
