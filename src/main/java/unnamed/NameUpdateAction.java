/*
 * Index 0 records a screen view through the name view model's analytics tracker; any other index
 * navigates up from the fragment.
 */
package unnamed;

import com.velvizo.android.profile.ui.personalinfo.name.UpdateNameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NameUpdateAction implements Function0 {
   public final int index;
   public final UpdateNameFragment fragment;

   public NameUpdateAction(UpdateNameFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   public final Object invoke() {
      switch (this.index) {
         case 0:
            this.fragment.getNameViewModel().analyticsTracker.trackScreen(AnalyticsScreenType.ProfilePersonalInfoName);
            break;
         default:
            // Finds the navigation controller from the fragment, so the fragment must be inside a
            // navigation host when this runs.
            androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
      }

      return Unit.INSTANCE;
   }
}
