/*
 * Coroutine dispatcher, named Dispatchers.IO, that sends every task to the shared
 * DefaultTaskScheduler with true as its second argument; dispatchYield also passes true as the
 * third argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher2 extends TaskDispatcher {

    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        ParallelismLimits.check(i);
        // When the request is maxPoolSize or more, the dispatcher itself is returned and no
        // wrapper is created; smaller values get a limited view from the superclass.
        if (i >= SchedulerConfig.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultTaskScheduler.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultTaskScheduler.INSTANCE.scheduler.dispatch(runnable, true, true);
    }
}
