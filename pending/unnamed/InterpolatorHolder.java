/*
 * Holds one shared BooleanAdapter, built with the argument 23.
 */
package unnamed;

public final class InterpolatorHolder {
    public static final BooleanAdapter fontScaleInterpolator = new BooleanAdapter(23);
}
