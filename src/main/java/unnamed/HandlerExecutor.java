/*
 * Runs tasks by posting them to an Android Handler, with mode choosing the policy. Modes 0 to 2
 * post and ignore whether posting succeeded, mode 3 runs inline when already on the handler's
 * looper, and other modes reject work the handler will not accept. The one-argument constructor
 * binds the main looper whatever the mode.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class HandlerExecutor implements Executor {
   public final Handler handler;
   public final int mode;

   public HandlerExecutor(int mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            handler = new Handler(Looper.getMainLooper());
            break;
         case 2:
            handler = new Handler(Looper.getMainLooper());
            break;
         default:
            handler = new Handler(Looper.getMainLooper());
      }

   }

   public HandlerExecutor(Handler handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            this.handler.post(runnable);
            break;
         case 1:
            this.handler.post(runnable);
            break;
         case 2:
            this.handler.post(runnable);
            break;
         case 3:
            // If the calling thread is already on this looper, the runnable runs now instead of
            // being queued.
            if (Looper.myLooper() == this.handler.getLooper()) {
               runnable.run();
            } else {
               this.handler.post(runnable);
            }
            break;
         default:
            runnable.getClass();
            // Handler.post returns false when its looper is quitting, and that becomes a
            // RejectedExecutionException. The getClass call above throws first on a null runnable.
            if (!this.handler.post(runnable)) {
               throw new RejectedExecutionException(this.handler + " is shutting down");
            }
      }
   }
}
