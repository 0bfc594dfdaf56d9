/*
 * Runs the wrapped flow into a WishlistSyncCollector that sits in front of the caller's collector
 * and is tied to the view model. Index chooses whether the wrapper is built with mode 0 or mode 1.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class RetryingCollector implements SuspendExecutor {

   public final int index;
   public final ResumableStepAdapter flow;
   public final WishlistDetailsViewModel sink;

   public RetryingCollector(ResumableStepAdapter flow, WishlistDetailsViewModel sink, int index) {
      this.index = index;
      this.flow = flow;
      this.sink = sink;
   }

   @Override
   public Object execute(FlowCollector collector, Continuation continuation) {
      Object result;
      // Index 0 builds the wrapper with 0; any other value builds it with 1.
      switch (this.index) {
         case 0:
            WishlistSyncCollector firstCollector = new WishlistSyncCollector(collector, this.sink, 0);
            result = this.flow.execute(firstCollector, continuation);
            // When the flow suspends, the suspension marker is returned so the caller suspends as
            // well; otherwise the call finishes with Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }

            return Unit.INSTANCE;
         default:
            WishlistSyncCollector otherCollector = new WishlistSyncCollector(collector, this.sink, 1);
            result = this.flow.execute(otherCollector, continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }

            return Unit.INSTANCE;
      }
   }
}
