/*
 * Runs one of seven actions of an add-to-cart confirmation screen, chosen by the action index
 * fixed at construction, and returns Unit. Each action goes through the fragment to its view model
 * or navigation controller. Indexes 0 and 1 reload the confirmation with false or true, and 2 and
 * 3 navigate to cart or explore. Indexes 4 and 5 record a CTA tap and then launch SyncCoroutine in
 * the view model scope, and any other index closes the screen.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.cart.ui.main.AddToCartConfirmationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddToCartActions implements Function0 {
    public final int action;
    public final AddToCartConfirmationFragment fragment;

    public AddToCartActions(AddToCartConfirmationFragment addToCartConfirmationFragment, int i) {
        this.action = i;
        this.fragment = addToCartConfirmationFragment;
    }

    @Override
    public final Object invoke() {
        LoadedState2 loadedState2;
        switch (this.action) {
            case 0:
                this.fragment.getViewModel().loadConfirmation(false);
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().loadConfirmation(true);
                return Unit.INSTANCE;
            case 2:
                AddToCartConfirmationFragment addToCartConfirmationFragment = this.fragment;
                Navigator navigator = addToCartConfirmationFragment.viewModelFactory;
                if (navigator == null) {
                    navigator = null;
                }
                // navigator is read from the fragment's viewModelFactory field and is passed on
                // even when null. The navigation controller is looked up from the fragment at call
                // time.
                AppUtilsKt4.navigateToCart(navigator, androidx.navigation.fragment.NavHostFragment.findNavController(addToCartConfirmationFragment));
                return Unit.INSTANCE;
            case 3:
                AddToCartConfirmationFragment addToCartConfirmationFragment2 = this.fragment;
                Navigator navigator2 = addToCartConfirmationFragment2.viewModelFactory;
                if (navigator2 == null) {
                    navigator2 = null;
                }
                AppUtilsKt4.navigateToExplore(navigator2, androidx.navigation.fragment.NavHostFragment.findNavController(addToCartConfirmationFragment2), null, null, 14);
                return Unit.INSTANCE;
            case 4:
                AddToCartConfirmationViewModel viewModel = this.fragment.getViewModel();
                // Tracking happens before the launch, so the tap is recorded even if the coroutine
                // later fails or is cancelled. SyncCoroutine gets 1 here and 0 for EXPLORE_MORE.
                viewModel.trackingUseCase.track(new AnalyticsCtaTapEvent(AnalyticsCta.GO_TO_CART));
                CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 1), 3);
                return Unit.INSTANCE;
            case 5:
                AddToCartConfirmationViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.trackingUseCase.track(new AnalyticsCtaTapEvent(AnalyticsCta.EXPLORE_MORE));
                CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new SyncCoroutine(viewModel2, null, 0), 3);
                return Unit.INSTANCE;
            default:
                AddToCartConfirmationFragment addToCartConfirmationFragment3 = this.fragment;
                // Only a LoadedState2 carries the close callback. For any other state the callback
                // is skipped, but h() on the navigation controller still runs in every case.
                Object value = addToCartConfirmationFragment3.getViewModel().uiStateFlow.stateFlow.getValue();
                if (value instanceof LoadedState2) {
                    loadedState2 = (LoadedState2) value;
                } else {
                    loadedState2 = null;
                }
                if (loadedState2 != null) {
                    loadedState2.onCloseButtonClicked.invoke();
                }
                androidx.navigation.fragment.NavHostFragment.findNavController(addToCartConfirmationFragment3).h();
                return Unit.INSTANCE;
        }
    }
}
