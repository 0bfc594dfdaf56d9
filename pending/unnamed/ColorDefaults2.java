/*
 * Holds one shared oj5 constant, built once from four float values.
 */
package unnamed;

public abstract class ColorDefaults2 {
    public static final oj5 DEFAULT_COLOR = new oj5(0.1f, 0.1f, 0.0f, 1.0f);
}
