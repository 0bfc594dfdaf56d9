/*
 * Stores a modifier and two time values and replays TimedComposables.TimedContent with them when
 * invoked with a composer and a changed-flags value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimedSubscriber implements Function2 {
   public final Modifier source;
   public final long startTime;
   public final long endTime;
   public final int retries;

   /**
    * The flags argument is accepted but not stored; only retries is kept among the int arguments.
    */
   public TimedSubscriber(Modifier source, long startTime, long endTime, int flags, int retries) {
      this.source = source;
      this.startTime = startTime;
      this.endTime = endTime;
      this.retries = retries;
   }

   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The incoming changed value is replaced by updateChangedFlags(1), and retries goes through
      // as the last argument.
      changed = RecomposeScopeImplKt.updateChangedFlags(1);
      TimedComposables.TimedContent(this.source, this.startTime, this.endTime, composer, changed, this.retries);
   }
}
