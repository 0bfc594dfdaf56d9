/*
 * A suspend lambda with no parameters whose body returns the device's Build.HARDWARE string;
 * create, invoke and invokeSuspend each forward a fixed selector to dispatch. dispatch turns the
 * selector into a route using DispatchKey.seed(), and the route decides whether it builds a new
 * instance, creates and runs one, re-dispatches, or runs the body.
 */
package unnamed;

import android.os.Build;

import guard.DispatchKey;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class HardwareModelLambda extends SuspendLambda implements Function1<Object, Object> {

    @Override
    public final Continuation create(Continuation continuation) {
        return (Continuation) dispatch(102352, continuation);
    }

    // Every entry point goes through here; the selector is reduced by a runtime key to pick the route.
    public final Object dispatch(int selector, Object... args) {
        int route = selector % (DispatchKey.seed() ^ 0x8ee9e2a7);
        if (route != 2) {
            if (route != 3) {
                if (route != 4) {
                    if (route != 5) {
                        // Any remainder other than 2 to 5 returns null instead of throwing.
                        return null;
                    }
                    Object obj = args[0];
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // Route 5 is the body: it rethrows a failed resume result, then returns
                    // Build.HARDWARE without ever suspending.
                    ResultKt.throwOnFailure(obj);
                    return Build.HARDWARE;
                }
                // Route 4 binds a fresh instance to the given continuation and runs its body at
                // once with Unit.
                return ((HardwareModelLambda) create((Continuation) args[0])).invokeSuspend(Unit.INSTANCE);
            }
            // Route 3 re-enters dispatch with another selector, so its outcome also depends on the
            // seed.
            return dispatch(62104, (Continuation) args[0]);
        }
        Continuation continuation = (Continuation) args[0];
        // Route 2 builds the instance with arity 1, matching Function1.
        return new HardwareModelLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return dispatch(78203, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return dispatch(100055, obj);
    }

    public HardwareModelLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
