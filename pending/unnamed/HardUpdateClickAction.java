/*
 * Runs one of two analytics paths for the hard app upgrade prompt, chosen by mode. Mode 0 records
 * a CTA tap on the UPDATE_NOW button and launches a BackgroundTask2 in the view model's scope.
 * Every other mode records only an impression for the same banner and button. Both paths return
 * Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.update.ui.hardupdate.HardUpdateFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HardUpdateClickAction implements Function0 {
    public final int mode;
    public final HardUpdateFragment fragment;

    public HardUpdateClickAction(HardUpdateFragment hardUpdateFragment, int i) {
        this.mode = i;
        this.fragment = hardUpdateFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TrackingViewModel4 trackingViewModel = (TrackingViewModel4) this.fragment.viewModel.getValue();
                trackingViewModel.trackingUseCase.track(new AnalyticsBannerView(BannerName.HARD_APP_UPGRADE_PROMPT, BannerCta.UPDATE_NOW, BannerAction.CTA_TAP));
                // The task runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(trackingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTask2(trackingViewModel, null, 14));
                return Unit.INSTANCE;
            default:
                TrackingViewModel4 trackingViewModel2 = (TrackingViewModel4) this.fragment.viewModel.getValue();
                trackingViewModel2.trackingUseCase.track(new AnalyticsBannerView(BannerName.HARD_APP_UPGRADE_PROMPT, BannerCta.UPDATE_NOW, BannerAction.IMPRESSION));
                return Unit.INSTANCE;
        }
    }
}
