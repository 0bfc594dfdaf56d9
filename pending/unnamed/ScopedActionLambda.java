/*
 * A suspend function of a scope and a float that launches a new coroutine in that scope to pass
 * the value to a slider's state. That state is a SliderState for id 0 or a RangeSliderState for
 * any other id. invoke makes a fresh copy bound to the caller's continuation, stores the arguments
 * and runs it at once. The body never suspends, so it returns Unit right after the launch and does
 * not wait for the launched work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedActionLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CoroutineScope scope;
    public float value;
    public final int classId;
    public final Object owner;

    public ScopedActionLambda(Object owner, Continuation continuation, int classId) {
        // Arity 3 covers the scope, the value and the continuation.
        super(3, continuation);
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int classId = this.classId;
        CoroutineScope scope = (CoroutineScope) o;
        // The second argument may be any Number; it is narrowed to float here.
        float floatValue = ((Number) o1).floatValue();
        Continuation continuation = (Continuation) o2;
        switch (classId) {
            case 0:
                {
                    // A fresh instance per call keeps each call's scope and value apart, because
                    // both are stored in fields.
                    ScopedActionLambda lambda = new ScopedActionLambda((SliderState) owner, continuation, 0);
                    lambda.scope = scope;
                    lambda.value = floatValue;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    ScopedActionLambda lambda = new ScopedActionLambda((RangeSliderState) owner, continuation, 1);
                    lambda.scope = scope;
                    lambda.value = floatValue;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int classId = this.classId;
        // The suspension marker is fetched but never returned, because nothing here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (classId) {
            case 0:
                {
                    // A failure passed in on resumption is rethrown before any work starts.
                    ResultKt.throwOnFailure(o);
                    CoroutineScope scope = this.scope;
                    float value = this.value;
                    // launch returns at once; the slider update runs as its own child of the
                    // scope, so cancelling the scope also cancels it.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchLambda11((SliderState) owner, value, null, 0));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(o);
                    CoroutineScope scope = this.scope;
                    float value = this.value;
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DispatchLambda11((RangeSliderState) owner, value, null, 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
