/*
 * Handles clicks on the what's-new activity's buttons, with the action chosen by variant. Variant
 * 0 finishes at once, while any other variant steps through the features: on WIFI it finishes, and
 * on WANDER it moves on to WIFI. Finishing tracks a completion event, stores true under
 * PREF_SLIDE_SHOW_COMPLETED_KEY and opens the next screen.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.velvizo.android.whatsnew.ui.WhatsNewActivity;
import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData;

public final class WhatsNewClickListener implements View.OnClickListener {
   public final int variant;
   public final WhatsNewActivity activity;

   public WhatsNewClickListener(WhatsNewActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int variant = this.variant;
      WhatsNewActivity activity = this.activity;
      switch(variant) {
         case 0:
            {
               WhatsNewViewModel viewModel = activity.getViewModel();
               // The preference is written with apply, so the value is in memory at once while the
               // disk write happens in the background, before openNextScreen runs.
               viewModel.getTrackingUseCase().track(SlideshowEvent.COMPLETED);
               ((SharedPreferences) ((LazyPreferences) ((WhatsNewRepository) viewModel.getPreferences().first).preferencesSource).sharedPreferences.getValue()).edit()
                     .putBoolean("PREF_SLIDE_SHOW_COMPLETED_KEY", true).apply();
               activity.openNextScreen();
               return;
            }
         default:
            {
               WhatsNewFeature state = activity.getViewModel().whatsNewState;
               WhatsNewFeature next = null;
               WhatsNewFeature current = state == null ? null : state;
               WhatsNewFeature wifi = WhatsNewFeature.WIFI;
               // On WIFI the flow ends the same way as variant 0 but tracks WifiEvent.COMPLETED
               // instead.
               if (current == wifi) {
                  WhatsNewViewModel viewModel = activity.getViewModel();
                  viewModel.getTrackingUseCase().track(WifiEvent.COMPLETED);
                  ((SharedPreferences) ((LazyPreferences) ((WhatsNewRepository) viewModel.getPreferences().first).preferencesSource).sharedPreferences.getValue()).edit()
                        .putBoolean("PREF_SLIDE_SHOW_COMPLETED_KEY", true).apply();
                  activity.openNextScreen();
               } else {
                  WhatsNewViewModel viewModel = activity.getViewModel();
                  viewModel.getTrackingUseCase().track(MobileEvent.COMPLETED);
                  WhatsNewFeature viewModelState = viewModel.whatsNewState;
                  WhatsNewFeature shown = viewModelState == null ? null : viewModelState;
                  // Only WANDER has a successor; any other feature value leaves next null, so
                  // after tracking the mobile completion nothing changes and no screen opens.
                  switch(shown) {
                     case WANDER:
                        next = wifi;
                        break;
                     default:
                        break;
                  }

                  if (next != null) {
                     // The view model's state is set before the new view data is published, so the
                     // next click sees WIFI and takes the finishing branch.
                     viewModel.whatsNewState = next;
                     DefaultHolder<LoadedState16> stateFlow = viewModel.getStateFlow();
                     WhatsNewViewData data = WhatsNewMapper.toWhatsNewViewData(next);
                     stateFlow.setValue(new LoadedState16(data));
                     DefaultHolder<Integer> progress = viewModel.getEventFlow();
                     Integer current2 = progress.getValue();
                     int currentValue = current2 != null ? current2.intValue() : 0;
                     // Progress rises by 100 divided by the number of WhatsNewFeature values, using
                     // integer division; with 2 values each step adds 50. Missing progress counts
                     // as 0.
                     progress.setValue(100 / WhatsNewFeature.values().length + currentValue);
                  }
               }
               return;
            }
      }
   }
}
