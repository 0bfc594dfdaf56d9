// Library copy of Coil's NoneTransition (applies a success or error result's drawable to the target at once); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

/**
 * Accepts only MemoryCachedResult or ErrorResult7. Any other ImageResult throws.
 */
public final class DrawableResultHandler implements DrawableAction {
    public final FadeTargetView target;
    public final ImageResult result;

    public DrawableResultHandler(FadeTargetView fadeTargetView, ImageResult imageResult) {
        super();
        this.target = fadeTargetView;
        this.result = imageResult;
    }
    @Override
    public final void apply() {
        boolean z = this.result instanceof MemoryCachedResult;
        ImageResult imageResult = this.result;
        FadeTargetView fadeTargetView = this.target;
        if(z) {
            Drawable drawable = ((MemoryCachedResult)imageResult).drawable;
            // getClass() throws when target is null.
            fadeTargetView.getClass();
            fadeTargetView.onSuccess(drawable);
            return;
        }
        if(!(imageResult instanceof ErrorResult7)) {
            // Thrown for any result that is neither of the two handled kinds.
            throw new NoWhenBranchMatchedException();
        }
        Drawable drawable = ((ErrorResult7)imageResult).drawable;
        fadeTargetView.getClass();
        fadeTargetView.onError(drawable);
    }
}
