/*
 * Reacts to each change by handing a new TokenRefreshTask to the owner scheduler. The task carries
 * this observer and the changed value; the other constructor fields are only stored here.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

public final class ChangeObserver implements ActivationOwner {
   public final TaskScheduler owner;
   public final Object value;
   public final HttpErrorHelper transform;
   public final ComposeTreeState callback;
   public Object cachedResult;

   public ChangeObserver(TaskScheduler owner, Object value, HttpErrorHelper transform, ComposeTreeState callback) {
      this.owner = owner;
      this.value = value;
      this.transform = transform;
      this.callback = callback;
      this.cachedResult = null;
   }

   public void onChanged(Object changed) {
      // Every notification creates a separate task with the fixed arguments false and 8, so
      // repeated changes produce repeated submissions.
      this.owner.submit(new TokenRefreshTask(this, changed, false, 8));
   }
}
