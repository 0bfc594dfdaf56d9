/*
 * Sets up one of two pointer-gesture handlers for a Compose input scope, picked by mode. The first
 * constructor takes the mode as its last argument, and in modes 0 and 1 invoke builds three
 * helpers: a ValueSetterFunction over dragState, a TimedSuspendLambda over layoutState and
 * dragState, and an IntegerCallbackAction that hands the TravellerItem to the stored Function1.
 * All three go to GestureUtilsKt.runPointerBlockWithMask with a final argument of 1. The mode
 * number is passed into the lambda and the callback, and it also picks setter code 0x10 or 0x11.
 * Mode 2 instead runs a SuspendWorker inside a new coroutineScope, with a DensityWrapper around
 * the same input scope.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.velvizo.android.uicomponentscompose.pickers.TravellerItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int mode;
    public final MutableState dragState;
    public final Alignment2 layoutState;
    public final Object owner;
    public final Object item;


    public PointerGestureHandler(MutableState dragState, Alignment2 projectionAlgorithm, Function1 callback, TravellerItem travellerItem, int index) {
        this.mode = index;
        this.dragState = dragState;
        this.layoutState = projectionAlgorithm;
        this.owner = callback;
        this.item = travellerItem;
    }

    /**
     * This constructor always selects mode 2, with owner as a TaskScope and item as a
     * MutableState.
     */
    public PointerGestureHandler(CoroutineScope taskScope, MutableState holder, Alignment2 alignment, MutableState holder2) {
        this.mode = 2;
        this.owner = taskScope;
        this.dragState = holder;
        this.layoutState = alignment;
        this.item = holder2;
    }

    public final Object invoke(Displayable displayable, Continuation continuation) {
        int n = this.mode;
        // The fields are held as Object and cast in each branch. For the first constructor, owner
        // is a Function1 and item a TravellerItem; for the second, they are a CoroutineScope and a
        // MutableState.
        Object object = this.item;
        Alignment2 alignment = this.layoutState;
        Object object2 = this.dragState;
        Object object3 = this.owner;
        switch (n) {
            case 0: {
                var intBlock = new ValueSetterFunction((MutableState) object2, 0x10);
                var forEachKey = new TimedSuspendLambda(alignment, (MutableState) object2, null, 0x0);
                var intBiConsumer = new IntegerCallbackAction((Function1) object3, (TravellerItem) object, 0);
                Object object4 = GestureUtilsKt.runPointerBlockWithMask(displayable, intBlock, forEachKey, intBiConsumer, continuation, 1);
                // A block that suspends returns the COROUTINE_SUSPENDED marker, which must be
                // passed back unchanged so the caller is resumed later. A finished block yields
                // Unit.
                if (object4 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return object4;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                var intBlock = new ValueSetterFunction((MutableState) object2, 0x11);
                var forEachKey = new TimedSuspendLambda(alignment, (MutableState) object2, null, 0x1);
                var intBiConsumer = new IntegerCallbackAction((Function1) object3, (TravellerItem) object, 1);
                Object object5 = GestureUtilsKt.runPointerBlockWithMask(displayable, intBlock, forEachKey, intBiConsumer, continuation, 1);
                if (object5 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return object5;
                }
                return Unit.INSTANCE;
            }
            default: {
                var forEachKey = new TimedSuspendLambda((CoroutineScope) object3, (MutableState) object2, alignment, null);
                var intBlock = new ValueSetterFunction((MutableState) object, 0xD);
                GestureConfig gestureConfig = GestureUtilsKt.DefaultGestureConfig;
                DensityWrapper density = new DensityWrapper(displayable);
                SuspendWorker coroutineScopeUtilKt2 = new SuspendWorker(displayable, forEachKey, intBlock, density, null, 0x12);
                Object object6 = CoroutineScopeKt.coroutineScope(coroutineScopeUtilKt2, continuation);
                // Any finished result becomes Unit here, so the check below passes back only the
                // suspension marker.
                if (object6 != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    object6 = Unit.INSTANCE;
                }
                if (object6 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return object6;
                }
                return Unit.INSTANCE;
            }
        }
    }

}
