/*
 * Flow collector that mirrors a loading flag into PhotoGalleryViewModel.photoState. For each
 * emitted Boolean, if the state currently holds a LoadedState, it is replaced with a copy built
 * from the negated flag. Any other state value, including null, is left untouched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadingStateCollector implements FlowCollector {
    public final PhotoGalleryViewModel viewModel;

    public LoadingStateCollector(PhotoGalleryViewModel photoGalleryViewModel) {
        this.viewModel = photoGalleryViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean loading = (Boolean) value;
        MutableState photoState = this.viewModel.photoState;
        Object current = photoState.getValue();
        LoadedState loadedState;
        if (current instanceof LoadedState) {
            loadedState = (LoadedState) current;
        } else {
            loadedState = null;
        }
        if (loadedState != null) {
            // Loading true gives the copy false, and loading false gives it true; the remaining
            // arguments follow the mask passed to copy.
            LoadedState copy = LoadedState.copy(loadedState, !loading, false, null, 0, null, false, 2046);
            photoState.getClass();
            photoState.setValue(copy);
        }
        return Unit.INSTANCE;
    }
}
