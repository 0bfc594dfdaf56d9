// Library copy of the Facebook SDK's com.facebook.appevents.ml.ModelManager.Task; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum MtmlUseCase {
   MTML_INTEGRITY_DETECT,
   MTML_APP_EVENT_PREDICTION;

   /**
    * Short key for each use case.
    */
   @NotNull
   public final String toKey() {
      switch (this) {
         case MTML_INTEGRITY_DETECT:
            return "integrity_detect";
         case MTML_APP_EVENT_PREDICTION:
            return "app_event_pred";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   /**
    * This label differs from name() for the prediction case, which gives MTML_APP_EVENT_PRED.
    */
   @NotNull
   public final String toUseCase() {
      switch (this) {
         case MTML_INTEGRITY_DETECT:
            return "MTML_INTEGRITY_DETECT";
         case MTML_APP_EVENT_PREDICTION:
            return "MTML_APP_EVENT_PRED";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   MtmlUseCase() {}
}
