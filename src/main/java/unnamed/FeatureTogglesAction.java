/*
 * Actions for the feature-toggles debug screen, chosen by mode. Mode 0 finishes the activity. Mode
 * 1 clears every entry in the view model's local preferences and then refreshes features. Mode 2
 * starts a FeatureFlagsUpdateJob in the view model's scope. Any other mode writes back a modified
 * copy of the current view state. Modes other than 0 get the view model from the activity's lazy
 * viewModel, and every branch returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.SharedPreferences;

import com.velvizo.android.debugpanel.features.FeatureTogglesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureTogglesAction implements Function0 {
    public final int mode;
    public final FeatureTogglesActivity activity;

    public FeatureTogglesAction(FeatureTogglesActivity featureTogglesActivity, int i) {
        this.mode = i;
        this.activity = featureTogglesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1: {
                FeatureTogglesActivity featureTogglesActivity = this.activity;
                FeatureFlagsViewModel2 featureFlagsViewModel2 = (FeatureFlagsViewModel2) featureTogglesActivity.viewModel.getValue();
                SharedPreferences.Editor editor = ((SharedPreferences) featureFlagsViewModel2.repository.localSource.preferencesStore.preferences.getValue()).edit();
                // apply() updates the in-memory preferences at once and writes them to disk later,
                // so refreshFeatures, called right after, already sees the emptied store.
                editor.clear();
                editor.apply();
                featureFlagsViewModel2.refreshFeatures();
                return Unit.INSTANCE;
            }
            case 2: {
                FeatureFlagsViewModel2 featureFlagsViewModel2 = (FeatureFlagsViewModel2) this.activity.viewModel.getValue();
                // Launched in viewModelScope with default start, so invoke returns at once and the
                // job is cancelled when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(featureFlagsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FeatureFlagsUpdateJob(featureFlagsViewModel2, null));
                return Unit.INSTANCE;
            }
            default: {
                FeatureTogglesActivity featureTogglesActivity2 = this.activity;
                ViewStateFlow state = ((FeatureFlagsViewModel2) featureTogglesActivity2.viewModel.getValue()).state;
                Object value = state.getValue();
                FeatureTogglesViewState viewState;
                // If the current value is not a FeatureTogglesViewState, nothing is written.
                if (value instanceof FeatureTogglesViewState) {
                    viewState = (FeatureTogglesViewState) value;
                } else {
                    viewState = null;
                }
                if (viewState != null) {
                    // Writes a copy, built with false as its boolean argument, back into the same
                    // state flow.
                    state.setValue(FeatureTogglesViewState.copy(viewState, null, null, false, null, 55));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
