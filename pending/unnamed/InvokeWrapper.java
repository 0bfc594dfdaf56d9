/*
 * Wraps a PhotoGalleryViewActions as a no-argument function that runs its action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper
implements Function0 {

    public final int kind;
    public final PhotoGalleryViewActions owner;

    public InvokeWrapper(PhotoGalleryViewActions owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PhotoGalleryViewActions owner = this.owner;
        // Every kind, whether 0, 1 or any other value, runs the same owner.action call, so kind
        // does not change the outcome.
        switch (kind) {
            case 0: {
                owner.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                owner.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                owner.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
