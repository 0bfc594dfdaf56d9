// Library copy of Compose runtime's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's RememberObserver: cancels the scope when forgotten or abandoned); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public final class CompletableAdapter implements CompletableObserver {

    public final CoroutineScope source;

    public CompletableAdapter(CoroutineScope coroutineScope) {
        this.source = coroutineScope;
    }

    /**
     * onClose and onCancel behave alike. A DisposableCompletable source is disposed, and any other
     * source has its scope cancelled. onStart does nothing.
     */
    @Override // unnamed.CompletableObserver
    public final void onClose() {
        if (this.source instanceof DisposableCompletable) {
            ((DisposableCompletable) this.source).dispose();
        } else {
            CoroutineScopeUtilKt.cancelScope(this.source, new CompletableAction(1));
        }
    }

    @Override // unnamed.CompletableObserver
    public final void onStart() {
    }

    @Override // unnamed.CompletableObserver
    public final void onCancel() {
        if (this.source instanceof DisposableCompletable) {
            ((DisposableCompletable) this.source).dispose();
        } else {
            CoroutineScopeUtilKt.cancelScope(this.source, new CompletableAction(1));
        }
    }
}
