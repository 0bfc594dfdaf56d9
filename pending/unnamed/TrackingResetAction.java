/*
 * Callbacks for a tracking debug screen, with id choosing the action; every action first sets
 * loadingState to false and then publishes a new list to the view model's items. Cases 0 and 1
 * keep only the logged entries of one TrackingType each, case 2 shows all entries, and any other
 * id empties the logger's stored entries and shows an empty list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.velvizo.android.debugpanel.tracking.TrackingActivity;
import com.velvizo.android.debugpanel.tracking.TrackingItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TrackingResetAction implements Function0 {
   public final int id;
   public final TrackingActivity activity;
   public final MutableState loadingState;

   public TrackingResetAction(TrackingActivity activity, MutableState loadingState, int id) {
      this.id = id;
      this.activity = activity;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
         case 0: {
            TrackingActivity activity = this.activity;
            this.loadingState.setValue(Boolean.FALSE);
            BatchCounter items = activity.getViewModel().items;
            // Each refresh rebuilds the list from the log's current entries, so an earlier filter
            // leaves nothing behind; the loop keeps the order toTrackingItems produced.
            ArrayList entries = TrackingViewModel.toTrackingItems(VelvizoLog.getEntries());
            ArrayList filtered = new ArrayList<>();
            for (Object entry : entries) {
               if (((TrackingItem) entry).getType() == TrackingType.FIREBASE) {
                  filtered.add(entry);
               }
            }

            items.update(filtered);
            return Unit.INSTANCE;
         }
         case 1: {
            TrackingActivity activity = this.activity;
            this.loadingState.setValue(Boolean.FALSE);
            BatchCounter items = activity.getViewModel().items;
            ArrayList entries = TrackingViewModel.toTrackingItems(VelvizoLog.getEntries());
            ArrayList filtered = new ArrayList<>();
            for (Object entry : entries) {
               if (((TrackingItem) entry).getType() == TrackingType.APPSFLYER) {
                  filtered.add(entry);
               }
            }

            items.update(filtered);
            return Unit.INSTANCE;
         }
         case 2: {
            TrackingActivity activity = this.activity;
            this.loadingState.setValue(Boolean.FALSE);
            activity.getViewModel().items.update(TrackingViewModel.toTrackingItems(VelvizoLog.getEntries()));
            return Unit.INSTANCE;
         }
         default: {
            TrackingActivity activity = this.activity;
            this.loadingState.setValue(Boolean.FALSE);
            TrackingViewModel viewModel = activity.getViewModel();
            LoggerState state = VelvizoLog.loggerState;
            // With no logger state nothing is cleared, yet the screen still receives an empty
            // list.
            if (state != null) {
               TelemetryLogger logger = state.telemetryLogger;
               // The clear runs while holding the logger's monitor, so it cannot interleave with
               // other code synchronized on the same logger.
               synchronized (logger) {
                  ((LinkedHashSet) logger.entries).clear();
               }
            }

            viewModel.items.update(CollectionsKt.emptyList());
            return Unit.INSTANCE;
         }
      }
   }
}
