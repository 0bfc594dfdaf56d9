/*
 * Wraps a CoroutineDispatcher3 and sends dispatch, yielding dispatch, needsDispatch and
 * withParallelism through getDelegate. While the atomic state d is 1, every one of these calls
 * goes to DispatcherPool.initial; any other value sends them to the wrapped delegate. The
 * constructor sets d to 1, so calls start on the initial dispatcher until d changes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatcher extends CoroutineDispatcher3 {
   // Updates the field named "d" below by reflection.
   public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "d");
   public final CoroutineDispatcher3 delegate;
   /**
    * Volatile and read through stateUpdater, so a change made on one thread is seen by the next
    * call on any other thread; only the constructor writes it in this class.
    */
   public volatile int d;

   public DeferredDispatcher(CoroutineDispatcher3 delegate) {
      this.delegate = delegate;
      this.d = 1;
   }

   @Override
   public final boolean needsDispatch(CoroutineContext context) {
      return this.getDelegate().needsDispatch(context);
   }

   @Override
   public final CoroutineDispatcher3 withParallelism(int parallelism) {
      return this.getDelegate().withParallelism(parallelism);
   }

   // While the state is 1, work goes to the initial dispatcher instead of the delegate.
   public final CoroutineDispatcher3 getDelegate() {
      return stateUpdater.get(this) == 1 ? DispatcherPool.initial : this.delegate;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      this.getDelegate().dispatch(context, block);
   }

   @Override
   public final String toString() {
      // Always names the wrapped delegate, even while work is going to the initial dispatcher.
      return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ")";
   }

   @Override
   public final void dispatchYielding(CoroutineContext context, Runnable block) {
      this.getDelegate().dispatchYielding(context, block);
   }
}
