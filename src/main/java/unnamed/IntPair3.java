/*
 * Mutable pair of int width and height with no behavior.
 */
package unnamed;

public final class IntPair3 {
    public int width;
    public int height;
}
