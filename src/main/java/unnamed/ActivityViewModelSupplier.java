/*
 * Returns one view-model component of the given activity, chosen by caseId: 0 gives the default
 * factory, 1 the store, and any other value the default creation extras, each read from the
 * activity at call time.
 */
package unnamed;

import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {
   public final int caseId;
   public final OneTrustLocationActivity activity;

   public ActivityViewModelSupplier(OneTrustLocationActivity activity, int caseId) {
      this.caseId = caseId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.caseId) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
