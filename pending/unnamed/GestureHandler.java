/*
 * Pointer-input handler whose behaviour depends on kind. Kind 0 wraps callback in a
 * ResultCallback2 and runs awaitGestures with an ObserveFloatLambda built from it and three helper
 * objects. Any other kind runs a CollectingSuspendLambda2 around callback inside the node's
 * pointer event scope. Each path returns Unit once the wait finishes, or passes
 * COROUTINE_SUSPENDED through so the coroutine can resume later.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function1 callback;

    public GestureHandler(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ResultCallback2 resultCallback2 = new ResultCallback2(this.callback, 0, (byte) 0);
                float slop = PriceRepository.slop;
                LambdaDispatcher10 lambdaDispatcher10 = new LambdaDispatcher10(15);
                InitializerFunction initializerFunction = new InitializerFunction(1);
                InitializerFunction initializerFunction2 = new InitializerFunction(2);
                Object result = ZoneModeKt.awaitGestures(pointerScope, new ObserveFloatLambda(lambdaDispatcher10, resultCallback2, initializerFunction, initializerFunction2, null), continuation);
                // A completed result is turned into Unit, so the caller sees either Unit or the
                // suspension marker.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            default:
                CollectingSuspendLambda2 collectingSuspendLambda2 = new CollectingSuspendLambda2(1, null, this.callback);
                // This path requires pointerScope to be a PointerInputNode; the cast fails
                // otherwise.
                Object result2 = ((PointerInputNode) pointerScope).awaitPointerEventScope(collectingSuspendLambda2, continuation);
                return result2 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result2;
        }
    }
}
