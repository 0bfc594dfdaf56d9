/*
 * Wraps two fragment actions as a no-argument callback selected by kind: kind 0 calls h on the
 * navigation controller found for the fragment, and any other kind reports the profile-currency
 * screen to analytics.
 */
package unnamed;

import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetCurrencyLambda implements Function0 {

    public final int kind;
    public final SetCurrencyFragment fragment;

    public SetCurrencyLambda(SetCurrencyFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                SetCurrencyFragment fragment = this.fragment;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).h();
                return Unit.INSTANCE;
            }
            default: {
                SetCurrencyFragment fragment = this.fragment;
                // The view model is fetched through the fragment's viewModel holder at call time,
                // not when this lambda is built.
                CurrencyPickerViewModel viewModel = (CurrencyPickerViewModel) fragment.viewModel.getValue();
                AnalyticsScreenType screenType = AnalyticsScreenType.ProfileCurrency;
                viewModel.trackingUseCase.trackScreen(screenType);
                return Unit.INSTANCE;
            }
        }
    }
}
