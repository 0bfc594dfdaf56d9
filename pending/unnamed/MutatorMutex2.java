package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MutatorMutex2 {

    public final kotlinx.coroutines.sync.Mutex scope;

    public final AtomicReference pending;

    public MutatorMutex2() {
        this.pending = new AtomicReference<>(null);
        this.scope = kotlinx.coroutines.sync.MutexKt.Mutex(false);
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
