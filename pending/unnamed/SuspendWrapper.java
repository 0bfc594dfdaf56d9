/*
 * Runs a delegate SuspendExecutor after wrapping the incoming FlowCollector in an adapter chosen
 * by the mode fixed at construction. Each mode maps to one adapter class and an int kind;
 * ResponseMapper3, BufferingCollector, ResponseMapper5, MappingCollectorPending and
 * ResponseMapper7 each cover a run of consecutive modes. The delegate then emits into that
 * adapter, which sits between it and the original collector. Whatever the mode, the call either
 * forwards the coroutine suspension marker or returns Unit, so the delegate's own result value
 * never reaches the caller.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendWrapper implements SuspendExecutor {
    /**
     * Selects the adapter class and kind inside execute; it is read on every call, never changed,
     * and any value outside 0 to 28 lands in the default branch.
     */
    public final int mode;
    /**
     * The executor that does the real work; it only sees the wrapping adapter, never the collector
     * passed to execute.
     */
    public final SuspendExecutor delegate;

    /**
     * The mode is not range checked: mode 40 or -1, for example, behaves exactly like mode 29.
     */
    public SuspendWrapper(SuspendExecutor delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object execute(FlowCollector collector, Continuation continuation) {
        // The branches differ only in the adapter built: 0 and 1 give ResponseMapper3 kinds 28 and
        // 29; 2 to 11 give BufferingCollector kinds 1, 2, 4, 11, 12, 22, 23, 24, 25, 26; 12 to 17
        // give ResponseMapper5 kinds 3, 5, 6, 7, 25, 26.
        switch (this.mode) {
            case 0:
                // A new adapter is made on each call, so two executions of the same wrapper never
                // share an adapter instance.
                ResponseMapper3 mapper0 = new ResponseMapper3(collector, 28);
                Object result0 = this.delegate.execute(mapper0, continuation);
                // If the delegate returns COROUTINE_SUSPENDED the marker must go up unchanged so
                // the calling coroutine suspends and is later resumed through the continuation;
                // any other return means the delegate finished without suspending, and its value
                // is replaced by Unit. Every branch below ends with the same check.
                return result0 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result0 : Unit.INSTANCE;
            case 1:
                ResponseMapper3 mapper1 = new ResponseMapper3(collector, 29);
                Object result1 = this.delegate.execute(mapper1, continuation);
                return result1 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result1 : Unit.INSTANCE;
            case 2:
                // BufferingCollector takes over for modes 2 through 11; the kinds rise but skip
                // values, so mode 4 gets kind 4 while mode 5 gets kind 11.
                BufferingCollector wrapper2 = new BufferingCollector(collector, 1);
                Object result2 = this.delegate.execute(wrapper2, continuation);
                return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
            case 3:
                BufferingCollector wrapper3 = new BufferingCollector(collector, 2);
                Object result3 = this.delegate.execute(wrapper3, continuation);
                return result3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result3 : Unit.INSTANCE;
            case 4:
                BufferingCollector wrapper4 = new BufferingCollector(collector, 4);
                Object result4 = this.delegate.execute(wrapper4, continuation);
                return result4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result4 : Unit.INSTANCE;
            case 5:
                BufferingCollector wrapper5 = new BufferingCollector(collector, 11);
                Object result5 = this.delegate.execute(wrapper5, continuation);
                return result5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result5 : Unit.INSTANCE;
            case 6:
                BufferingCollector wrapper6 = new BufferingCollector(collector, 12);
                Object result6 = this.delegate.execute(wrapper6, continuation);
                return result6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result6 : Unit.INSTANCE;
            case 7:
                BufferingCollector wrapper7 = new BufferingCollector(collector, 22);
                Object result7 = this.delegate.execute(wrapper7, continuation);
                return result7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result7 : Unit.INSTANCE;
            case 8:
                BufferingCollector wrapper8 = new BufferingCollector(collector, 23);
                Object result8 = this.delegate.execute(wrapper8, continuation);
                return result8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result8 : Unit.INSTANCE;
            case 9:
                BufferingCollector wrapper9 = new BufferingCollector(collector, 24);
                Object result9 = this.delegate.execute(wrapper9, continuation);
                return result9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result9 : Unit.INSTANCE;
            case 10:
                BufferingCollector wrapper10 = new BufferingCollector(collector, 25);
                Object result10 = this.delegate.execute(wrapper10, continuation);
                return result10 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result10 : Unit.INSTANCE;
            case 11:
                BufferingCollector wrapper11 = new BufferingCollector(collector, 26);
                Object result11 = this.delegate.execute(wrapper11, continuation);
                return result11 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result11 : Unit.INSTANCE;
            case 12:
                // Modes 12 through 17 use ResponseMapper5; kinds 25 and 26 also appear with
                // BufferingCollector in modes 10 and 11, but here they go to a different class.
                ResponseMapper5 mapper12 = new ResponseMapper5(collector, 3);
                Object result12 = this.delegate.execute(mapper12, continuation);
                return result12 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result12 : Unit.INSTANCE;
            case 13:
                ResponseMapper5 mapper13 = new ResponseMapper5(collector, 5);
                Object result13 = this.delegate.execute(mapper13, continuation);
                return result13 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result13 : Unit.INSTANCE;
            case 14:
                ResponseMapper5 mapper14 = new ResponseMapper5(collector, 6);
                Object result14 = this.delegate.execute(mapper14, continuation);
                return result14 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result14 : Unit.INSTANCE;
            case 15:
                ResponseMapper5 mapper15 = new ResponseMapper5(collector, 7);
                Object result15 = this.delegate.execute(mapper15, continuation);
                return result15 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result15 : Unit.INSTANCE;
            case 16:
                ResponseMapper5 mapper16 = new ResponseMapper5(collector, 25);
                Object result16 = this.delegate.execute(mapper16, continuation);
                return result16 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result16 : Unit.INSTANCE;
            case 17:
                ResponseMapper5 mapper17 = new ResponseMapper5(collector, 26);
                Object result17 = this.delegate.execute(mapper17, continuation);
                return result17 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result17 : Unit.INSTANCE;
            // Modes 18 to 23 use MappingCollector.
            // (Its kinds 10, 11, 19, 20, 22 and 26 are in MappingCollectorPending.)
            case 18:
                // Mode 18 passes kind 10, and the run ends at mode 23 with kind 26.
                MappingCollectorPending wrapper18 = new MappingCollectorPending(collector, 10);
                Object result18 = this.delegate.execute(wrapper18, continuation);
                return result18 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result18 : Unit.INSTANCE;
            case 19:
                MappingCollectorPending wrapper19 = new MappingCollectorPending(collector, 11);
                Object result19 = this.delegate.execute(wrapper19, continuation);
                return result19 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result19 : Unit.INSTANCE;
            case 20:
                MappingCollectorPending wrapper20 = new MappingCollectorPending(collector, 19);
                Object result20 = this.delegate.execute(wrapper20, continuation);
                return result20 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result20 : Unit.INSTANCE;
            case 21:
                MappingCollectorPending wrapper21 = new MappingCollectorPending(collector, 20);
                Object result21 = this.delegate.execute(wrapper21, continuation);
                return result21 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result21 : Unit.INSTANCE;
            case 22:
                MappingCollectorPending wrapper22 = new MappingCollectorPending(collector, 22);
                Object result22 = this.delegate.execute(wrapper22, continuation);
                return result22 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result22 : Unit.INSTANCE;
            case 23:
                MappingCollectorPending wrapper23 = new MappingCollectorPending(collector, 26);
                Object result23 = this.delegate.execute(wrapper23, continuation);
                return result23 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result23 : Unit.INSTANCE;
            case 24:
                // ResponseMapper7 serves mode 24 onward, with kinds 1, 2, 3, 21 and 24 for modes
                // 24 to 28.
                ResponseMapper7 mapper24 = new ResponseMapper7(collector, 1);
                Object result24 = this.delegate.execute(mapper24, continuation);
                return result24 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result24 : Unit.INSTANCE;
            case 25:
                ResponseMapper7 mapper25 = new ResponseMapper7(collector, 2);
                Object result25 = this.delegate.execute(mapper25, continuation);
                return result25 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result25 : Unit.INSTANCE;
            case 26:
                ResponseMapper7 mapper26 = new ResponseMapper7(collector, 3);
                Object result26 = this.delegate.execute(mapper26, continuation);
                return result26 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result26 : Unit.INSTANCE;
            case 27:
                ResponseMapper7 mapper27 = new ResponseMapper7(collector, 21);
                Object result27 = this.delegate.execute(mapper27, continuation);
                return result27 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result27 : Unit.INSTANCE;
            case 28:
                ResponseMapper7 mapper28 = new ResponseMapper7(collector, 24);
                Object result28 = this.delegate.execute(mapper28, continuation);
                return result28 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result28 : Unit.INSTANCE;
            // Mode 29 and every unmatched mode, negative ones included, share this branch with
            // kind 25, so a new mode needs its own case above it rather than falling into the
            // default.
            default:
                ResponseMapper7 mapper29 = new ResponseMapper7(collector, 25);
                Object result29 = this.delegate.execute(mapper29, continuation);
                return result29 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result29 : Unit.INSTANCE;
        }
    }
}
