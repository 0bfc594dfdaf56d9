// Library copy of Lottie Compose's LottieCompositionResultImpl (composition deferred, value / error states, isLoading / isComplete / isFailure / isSuccess derived states); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * uiState and pendingAction start as null. getValue returns null until uiState is set, and it
 * throws if uiState holds anything other than an AnimationComposition.
 */
public final class ComposeStateHolder implements StateValue {
    public ComposeStateHolder() {
        super();
        this.result = JsonMapper.newDeferred();
        this.uiState = androidx.compose.runtime.d.k(null);

        this.pendingAction = androidx.compose.runtime.d.k(null);
        
        androidx.compose.runtime.d.e(new DerivedStateComputation(this, 2));
        this.derivedStateA = androidx.compose.runtime.d.e(new DerivedStateComputation(this, 0));
        androidx.compose.runtime.d.e(new DerivedStateComputation(this, 1));
        this.derivedStateB = androidx.compose.runtime.d.e(new DerivedStateComputation(this, 3));
    }

    @Override
    public final Object getValue() {
        return ((AnimationComposition)((MutableStateHolder)this.uiState).getValue());
    }

    public final DeferredCompletable result;
    public final MutableValueHolder pendingAction;
    public final MutableValueHolder uiState;
    public final DerivedState derivedStateA;
    public final DerivedState derivedStateB;
}
