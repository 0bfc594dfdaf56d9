/*
 * Dispatches one of seven photo-gallery UI actions, picked by the index given at construction, to
 * PhotoGalleryFragment's view model or navigation controller. Three actions read photoState and
 * pass a copied state to photoState.n, but only when it holds a LoadedState18. The others launch a
 * suspend lambda in the view model scope or call the controller's f().
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import com.velvizo.android.photoviewer.ui.photoGallery.PhotoGalleryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PhotoGalleryClickHandler implements Function0 {
    public final int action;
    public final PhotoGalleryFragment fragment;

    public PhotoGalleryClickHandler(PhotoGalleryFragment photoGalleryFragment, int i) {
        this.action = i;
        this.fragment = photoGalleryFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                PhotoGalleryViewModel viewModel = this.fragment.getViewModel();
                a7i photoState = viewModel.photoState;
                ViewState viewState = (ViewState) photoState.getValue();
                LoadedState18 loadedState;
                // Case 0 rewrites state only when the gallery is loaded and isFullscreen is true.
                // In every other situation, including a non-loaded state, it launches
                // ActionSuspendLambda4 instead.
                if (viewState instanceof LoadedState18 && (loadedState = (LoadedState18) viewState).isFullscreen) {
                    photoState.n(null, LoadedState18.copy$default(loadedState, false, false, null, 0, null, false, 2045));
                    // The second trackScreen argument is true only when fullScreenViewType is
                    // PROVIDER. Case 2 sends the same check with true as the first argument.
                    viewModel.trackScreen(false, loadedState.fullScreenViewType == FullScreenViewType.PROVIDER);
                } else {
                    CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ActionSuspendLambda4(viewModel, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PhotoGalleryViewModel viewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new DispatchSuspendLambda2(viewModel, true, null, 12), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                PhotoGalleryViewModel viewModel = this.fragment.getViewModel();
                a7i photoState = viewModel.photoState;
                ViewState viewState = (ViewState) photoState.getValue();
                if (viewState instanceof LoadedState18) {
                    LoadedState18 loadedState = (LoadedState18) viewState;
                    // Same copy call and mask as case 0, differing only in the second boolean,
                    // which is true here. A non-loaded state is left alone and nothing is tracked.
                    photoState.n(null, LoadedState18.copy$default(loadedState, false, true, null, 0, null, false, 2045));
                    viewModel.trackScreen(true, loadedState.fullScreenViewType == FullScreenViewType.PROVIDER);
                }
                return Unit.INSTANCE;
            }
            case 3:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).f();
                return Unit.INSTANCE;
            case 4: {
                PhotoGalleryViewModel viewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new PhotoLoadSuspendLambda(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                PhotoGalleryViewModel viewModel = this.fragment.getViewModel();
                // Unlike the other launches, the returned Job is kept in loadJob, so this load
                // stays reachable from the view model.
                viewModel.loadJob = CoroutineLauncher.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendDispatchLambda3(viewModel, null, 6), 3);
                return Unit.INSTANCE;
            }
            default: {
                a7i photoState = this.fragment.getViewModel().photoState;
                ViewState viewState = (ViewState) photoState.getValue();
                if (viewState instanceof LoadedState18) {
                    // Passes the same argument values as cases 0 and 2 but mask 1023 instead of
                    // 2045.
                    photoState.n(null, LoadedState18.copy$default((LoadedState18) viewState, false, false, null, 0, null, false, 1023));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
