/*
 * Holds one shared float spacing value, 4; no unit is given.
 */
package unnamed;

public abstract class SpacingConstants {
    public static final float spacing = 4;
}
