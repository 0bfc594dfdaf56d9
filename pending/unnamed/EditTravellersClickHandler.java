/*
 * Click callback for EditTravellersFragment that picks its action by the code given at
 * construction: 0 calls h() on the fragment's nav controller, and any other code starts an update
 * coroutine in the travellers view model's scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.booking.ui.common.data.MmbData;
import com.velvizo.android.booking.ui.edittravellers.EditTravellersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditTravellersClickHandler implements Function0
{
    public final int action;
    public final EditTravellersFragment fragment;
    
    public EditTravellersClickHandler(final EditTravellersFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final int action = this.action;
        final EditTravellersFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                NavigationHelpers.findNavController(fragment).h();
                return Unit.INSTANCE;
            }
            default: {
                final TravellersViewModel travellersViewModel = (TravellersViewModel) fragment.viewModelLazy.getValue();
                final MmbData mmbData = travellersViewModel.mmbData;
                // Without mmbData the click does nothing and just returns Unit.
                if (mmbData != null) {
                    // EmptyCoroutineContext keeps the scope's own context and
                    // CoroutineStart.DEFAULT schedules the block at once; the click returns
                    // without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(travellersViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateMmbBlock(travellersViewModel, mmbData, null, 0));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
