/*
 * Runs one upstream CombinedFlow with the caller's collector wrapped in a collector type picked by
 * a fixed index. execute chooses the wrapper class and its int argument from the index, then
 * passes the wrapper and the caller's continuation to upstream.execute. If upstream suspends, the
 * suspension marker is handed straight back so the coroutine resumes through that same
 * continuation. Otherwise the upstream result is dropped and Unit is returned. Nothing is shared
 * between calls beyond the two final fields, so one instance can be executed repeatedly with the
 * same behavior.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollectorAdapter implements SuspendExecutor {
   /**
    * Read only in execute; because it is final, every call on one instance builds the same wrapper
    * class with the same argument.
    */
   public final int index;
   /**
    * Receives the wrapped collector rather than the caller's, so values it emits reach the caller
    * only through the chosen wrapper.
    */
   public final CombinedFlow upstream;

   /**
    * Performs no range check on index; the value matters only when execute switches on it.
    */
   public IndexedCollectorAdapter(CombinedFlow upstream, int index) {
      this.index = index;
      this.upstream = upstream;
   }

   @Override
   public final Object execute(FlowCollector collector, Continuation continuation) {
      // Holds the wrapper collector first and is then overwritten with Unit as the return value.
      Object object;
      // Each case differs only in wrapper class and constructor argument, and the argument does
      // not follow from the index: index 5 builds ResponseMapper8 with 6, index 12 builds
      // ResponseMapper3 with 0.
      switch (this.index) {
         case 0:
            Object object28;
             // The caller's collector goes into the wrapper, and only the wrapper is handed to
             // upstream.
             object = new TransformingCollector2(collector, 26);
             object28 = this.upstream.execute((FlowCollector)object, continuation);
            // The marker is compared by identity; returning it as is passes the suspension up the
            // call chain, while any other result falls through to the break and is replaced by
            // Unit.
            if (object28 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object28;
            }
            break;
         // Indexes 0 and 1 both use TransformingCollector2, with 26 and 27 respectively.
         case 1:
            Object object29;
             object = new TransformingCollector2(collector, 27);
             object29 = this.upstream.execute((FlowCollector)object, continuation);
            if (object29 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object29;
            }
            break;
         case 2:
            Object object30;
             // Indexes 2 to 4 use ResponseMapper4 with arguments 24, 25 and 28.
             object = new ResponseMapper4(collector, 24);
             object30 = this.upstream.execute((FlowCollector)object, continuation);
            if (object30 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object30;
            }
            break;
         case 3:
            Object object31;
             object = new ResponseMapper4(collector, 25);
             object31 = this.upstream.execute((FlowCollector)object, continuation);
            if (object31 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object31;
            }
            break;
         case 4:
            Object object32;
             object = new ResponseMapper4(collector, 28);
             object32 = this.upstream.execute((FlowCollector)object, continuation);
            if (object32 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object32;
            }
            break;
         case 5:
            Object object33;
             // Indexes 5 to 11 use ResponseMapper8 with arguments 6, 9, 20, 21, 23, 25 and 29, so
             // adding a case here means choosing a new pair of index and argument.
             object = new ResponseMapper8(collector, 6);
             object33 = this.upstream.execute((FlowCollector)object, continuation);
            if (object33 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object33;
            }
            break;
         case 6:
            Object object34;
             object = new ResponseMapper8(collector, 9);
             object34 = this.upstream.execute((FlowCollector)object, continuation);
            if (object34 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object34;
            }
            break;
         case 7:
            Object object35;
             object = new ResponseMapper8(collector, 20);
             object35 = this.upstream.execute((FlowCollector)object, continuation);
            if (object35 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object35;
            }
            break;
         case 8:
            Object object36;
             object = new ResponseMapper8(collector, 21);
             object36 = this.upstream.execute((FlowCollector)object, continuation);
            if (object36 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object36;
            }
            break;
         case 9:
            Object object37;
             object = new ResponseMapper8(collector, 23);
             object37 = this.upstream.execute((FlowCollector)object, continuation);
            if (object37 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object37;
            }
            break;
         case 10:
            Object object38;
             object = new ResponseMapper8(collector, 25);
             object38 = this.upstream.execute((FlowCollector)object, continuation);
            if (object38 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object38;
            }
            break;
         case 11:
            Object object39;
             object = new ResponseMapper8(collector, 29);
             object39 = this.upstream.execute((FlowCollector)object, continuation);
            if (object39 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object39;
            }
            break;
         case 12:
            Object object40;
             // Indexes 12 to 21 use ResponseMapper3: arguments 0 through 6 for indexes 12 to 18,
             // then 16, 20 and 26.
             object = new ResponseMapper3(collector, 0);
             object40 = this.upstream.execute((FlowCollector)object, continuation);
            if (object40 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object40;
            }
            break;
         case 13:
            Object object41;
             object = new ResponseMapper3(collector, 1);
             object41 = this.upstream.execute((FlowCollector)object, continuation);
            if (object41 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object41;
            }
            break;
         case 14:
            Object object42;
             object = new ResponseMapper3(collector, 2);
             object42 = this.upstream.execute((FlowCollector)object, continuation);
            if (object42 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object42;
            }
            break;
         case 15:
            Object object43;
             object = new ResponseMapper3(collector, 3);
             object43 = this.upstream.execute((FlowCollector)object, continuation);
            if (object43 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object43;
            }
            break;
         case 16:
            Object object44;
             object = new ResponseMapper3(collector, 4);
             object44 = this.upstream.execute((FlowCollector)object, continuation);
            if (object44 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object44;
            }
            break;
         case 17:
            Object object45;
             object = new ResponseMapper3(collector, 5);
             object45 = this.upstream.execute((FlowCollector)object, continuation);
            if (object45 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object45;
            }
            break;
         case 18:
            Object object46;
             object = new ResponseMapper3(collector, 6);
             object46 = this.upstream.execute((FlowCollector)object, continuation);
            if (object46 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object46;
            }
            break;
         case 19:
            Object object47;
             object = new ResponseMapper3(collector, 16);
             object47 = this.upstream.execute((FlowCollector)object, continuation);
            if (object47 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object47;
            }
            break;
         case 20:
            Object object48;
             object = new ResponseMapper3(collector, 20);
             object48 = this.upstream.execute((FlowCollector)object, continuation);
            if (object48 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object48;
            }
            break;
         case 21:
            Object object49;
             object = new ResponseMapper3(collector, 26);
             object49 = this.upstream.execute((FlowCollector)object, continuation);
            if (object49 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object49;
            }
            break;
         case 22:
            Object object50;
             // Indexes 22 to 24 use BufferingCollector with arguments 14, 15 and 19.
             object = new BufferingCollector(collector, 14);
             object50 = this.upstream.execute((FlowCollector)object, continuation);
            if (object50 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object50;
            }
            break;
         case 23:
            Object object51;
             object = new BufferingCollector(collector, 15);
             object51 = this.upstream.execute((FlowCollector)object, continuation);
            if (object51 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object51;
            }
            break;
         case 24:
            Object object52;
             object = new BufferingCollector(collector, 19);
             object52 = this.upstream.execute((FlowCollector)object, continuation);
            if (object52 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object52;
            }
            break;
         case 25:
            Object object53;
             // Indexes 25 and 26 use ResponseMapper5 with arguments 14 and 17.
             object = new ResponseMapper5(collector, 14);
             object53 = this.upstream.execute((FlowCollector)object, continuation);
            if (object53 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object53;
            }
            break;
         case 26:
            Object object54;
             object = new ResponseMapper5(collector, 17);
             object54 = this.upstream.execute((FlowCollector)object, continuation);
            if (object54 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object54;
            }
            break;
         case 27:
            Object object55;
             // Indexes 27 and 28 use MappingCollectorPending with arguments 2 and 3.
             object = new MappingCollectorPending(collector, 2);
             object55 = this.upstream.execute((FlowCollector)object, continuation);
            if (object55 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object55;
            }
            break;
         case 28:
            Object object56;
             object = new MappingCollectorPending(collector, 3);
             object56 = this.upstream.execute((FlowCollector)object, continuation);
            if (object56 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object56;
            }
            break;
         // Any index outside 0 to 28 lands here and builds MappingCollector with 4 instead of
         // failing.
         // (MappingCollector kinds 2, 3 and 4 are in MappingCollectorPending.)
         default:
            Object object57;
             object = new MappingCollectorPending(collector, 4);
             object57 = this.upstream.execute((FlowCollector)object, continuation);
            // The default path checks for suspension the same way, so an unexpected index still
            // suspends and resumes normally.
            if (object57 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return object57;
            }
      }
       // Reached only after upstream completed without suspending, whether by a break or by
       // falling out of default; upstream's own return value is discarded here.
       object = Unit.INSTANCE;
      return object;
   }
}
