// Library copy of kotlinx.coroutines' ThreadState (runInterruptible: interrupts the owner thread on cancel, clears the interrupt when done); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadBoundJob extends JobBase {
   /**
    * The name string must match the volatile field below, or the updater cannot be created.
    */
   public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ThreadBoundJob.class, "_state$volatile");
   // 0: running, 1: finished, 2: interrupting, 3: interrupted
   private volatile int _state$volatile;
   public Disposable handle;
   public final Thread ownerThread = Thread.currentThread();

   public static void illegalState(int state) {
      throw new IllegalStateException(("Illegal state " + state).toString());
   }

   @Override
   public final boolean isThreadBound() {
      return true;
   }

   @Override
   public final void cancel(Throwable cause) {
      AtomicIntegerFieldUpdater updater;
      int state;
      do {
         updater = STATE_UPDATER;
         state = updater.get(this);
         // Only a running job (0) is cancelled. Finished or interrupting jobs return quietly, and
         // unknown states throw.
         if (state != 0) {
            if (state != 1 && state != 2 && state != 3) {
               illegalState(state);
               throw null;
            }
            return;
         }
      } while (!updater.compareAndSet(this, state, 2));
      // The interrupt is sent while in state 2. disposeHandle spins in that state, so it never
      // sees state 3 before the interrupt has been delivered.
      this.ownerThread.interrupt();
      updater.set(this, 3);
   }

   public final void disposeHandle() {
      while(true) {
         AtomicIntegerFieldUpdater updater = STATE_UPDATER;
         int state = updater.get(this);
         if (state != 0) {
            if (state != 2) {
               if (state != 3) {
                  illegalState(state);
                  throw null;
               }

               // Clears the interrupt flag that cancel left on this thread, so it does not reach
               // later code.
               Thread.interrupted();
               return;
            }

            // an interrupt is in progress, wait for it to finish
            continue;
         }

         // Running moves to finished before the handle is disposed, so a later cancel no longer
         // interrupts the thread.
         if (updater.compareAndSet(this, state, 1)) {
            Disposable handle = this.handle;
            if (handle != null) {
               handle.dispose();
            }

            return;
         }
      }
   }
}
