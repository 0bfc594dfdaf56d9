/*
 * Cancels a loading operation: cancelLoading sets the shared loading state to false before
 * cancelling the view model's attachment job, if there is one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class LoadingCancelHandler implements LoadingAction {
    public final LoadingViewModel viewModel;
    public final MutableState loadingState;

    public LoadingCancelHandler(LifecycleOwnerRef ref, LoadingViewModel loadingViewModel, MutableState mutableValueHolder) {
        this.viewModel = loadingViewModel;
        this.loadingState = mutableValueHolder;
    }

    @Override
    public final void cancelLoading() {
        this.loadingState.setValue(Boolean.FALSE);
        AttachmentJob attachmentJob = this.viewModel.attachmentJob;
        // With no job present, clearing the state flag is the whole effect.
        if (attachmentJob != null) {
            attachmentJob.cancel(null);
        }
    }
}
