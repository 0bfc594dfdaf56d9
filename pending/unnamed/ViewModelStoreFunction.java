/*
 * Function0 that reads the AnimationTarget held in the lazy on each call and returns its
 * ViewModelStore when kind is 0, or its default ViewModel creation extras for any other kind.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreFunction implements Function0 {
    public final int kind;
    public final Lazy viewModelLazy;

    public ViewModelStoreFunction(Lazy lazy, int kind) {
        this.kind = kind;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((AnimationTarget) this.viewModelLazy.getValue()).getViewModelStore();
            default:
                return ((AnimationTarget) this.viewModelLazy.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
