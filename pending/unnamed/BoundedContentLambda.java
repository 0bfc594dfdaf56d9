/*
 * Draw-cache callback: it builds a cached outline from half of the cache scope's packed size,
 * wraps contentColor in a ColorSource, and returns a draw block that combines the action, the
 * outline, the color and the showProgress flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundedContentLambda implements Function1 {
    public final long contentColor;
    public final Function0 action;
    public final boolean showProgress;

    public BoundedContentLambda(long contentColor, Function0 action, boolean showProgress) {
        this.contentColor = contentColor;
        this.action = action;
        this.showProgress = showProgress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawCacheScope cacheDrawScope = (DrawCacheScope) obj;
        // The size is a packed long, and the float in its high 32 bits is halved before being
        // passed on. For example, 200f becomes 100f.
        PoiMarkerState outline = AppUtilsKt2.drawToCachedBitmap(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.params.getSize_NH_jbRc() >> 32)) / 2.0f);
        ColorSource colorSource = new ColorSource(this.contentColor, 5);
        return cacheDrawScope.drawWith(new DispatchingLambda3(0, this.action, outline, colorSource,
                this.showProgress));
    }
}
