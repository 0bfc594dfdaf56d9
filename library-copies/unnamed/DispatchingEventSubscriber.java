// Library copy of a Braze SDK internal event subscriber (bo.app.d6's two IEventSubscriber lambdas); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import com.braze.events.IEventSubscriber;

public final class DispatchingEventSubscriber implements IEventSubscriber {
   // Selects which dispatcher callback receives the event.
   public final int type;
   public final bo.app.d6 dispatcher;

   public DispatchingEventSubscriber(bo.app.d6 dispatcher, int type) {
      this.type = type;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void trigger(Object event) {
      // Type 0 sends the event to b as a y5; any other type sends it to c as an x5. An event of
      // the wrong class throws ClassCastException.
      switch (this.type) {
         case 0:
            bo.app.d6.b(this.dispatcher, (bo.app.y5) event);
            break;
         default:
            bo.app.d6.c(this.dispatcher, (bo.app.x5) event);
      }
   }
}
