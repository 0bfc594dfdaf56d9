/*
 * Holds an image painter, a size and a defaults mask so that a recompose scope can run
 * ImageContent.render again. invoke reads the Composer from its first argument and ignores the
 * second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import coil3.compose.ImagePainter;

public final class CapturedComposableLambda implements Function2 {
    public final ImagePainter painter;
    public final long size;
    public final int defaults;

    /**
     * The changed argument is accepted but not stored, so a re-run never sees the caller's
     * original mask.
     */
    public CapturedComposableLambda(ImagePainter imagePainter, long size, int changed, int defaults) {
        this.painter = imagePainter;
        this.size = size;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is rebuilt from the constant 1 on every call rather than taken from any
        // captured value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ImageContent.render(this.painter, this.size, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
