/*
 * Describes a layout's width, height and value map, with invalidate and an optional transformer
 * that defaults to null.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutSnapshot {
    public Map getValues();

    public abstract void invalidate();

    public default Function1 getTransformer() {
        return null;
    }

    public abstract int getHeight();

    public abstract int getWidth();
}
