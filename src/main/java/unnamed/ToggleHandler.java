/*
 * Collects flow values into the LandingViewModel's counter state, with behaviour chosen by
 * $r8$classId. Id 0 takes a Boolean and updates only the third value of an existing LoadedState7.
 * Other ids take a Pair of two Booleans and build a new LoadedState7, working out the third value
 * from connectivity.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final /* synthetic */ class ToggleHandler implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LandingViewModel viewModel;

    public /* synthetic */ ToggleHandler(LandingViewModel landingViewModel, int i) {
        this.$r8$classId = i;
        this.viewModel = landingViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LandingViewModel landingViewModel = this.viewModel;
                DefaultHolder mutableStateFlow = landingViewModel.counter;
                Object value = mutableStateFlow.getValue();
                // If the current state is not a LoadedState7, nothing changes. An emitted true
                // stores false as the third value, and both login flags are kept.
                LoadedState7 loadedState7 = value instanceof LoadedState7 ? (LoadedState7) value : null;
                if (loadedState7 != null) {
                    mutableStateFlow.setValue(new LoadedState7(loadedState7.facebookLoginEnabled, loadedState7.googleLoginEnabled, !booleanValue));
                }
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                LandingViewModel landingViewModel2 = this.viewModel;
                // The third value is true exactly when connectivity reports being offline at the
                // moment of emission.
                landingViewModel2.counter.setValue(new LoadedState7(((Boolean) pair.getFirst()).booleanValue(), ((Boolean) pair.getSecond()).booleanValue(), !landingViewModel2.connectivity.isOnline()));
                return Unit.INSTANCE;
        }
    }
}
