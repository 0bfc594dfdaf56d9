// Library copy of Compose foundation's MutatorMutex (mutex plus current-mutator reference, mutate with the Default priority); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MutatorMutex2 {

    public final ContinuationState scope;

    public final AtomicReference pending;

    public MutatorMutex2() {
        this.pending = new AtomicReference<>(null);
        this.scope = MutexFactory.create();
    }

    /**
     * This always uses the Default priority. function13 runs inside a MutateRequest that is
     * executed in a coroutine scope.
     */
    public static Object mutate(MutatorMutex2 mutatorMutex, Function1 function13, Continuation continuation) {
        LeftValue mutatePriority = LeftValue.Default;
        mutatorMutex.getClass();
        return CoroutineScopeUtilKt.runInScope(new MutateRequest(mutatePriority, mutatorMutex, function13, null), continuation);
    }
}
