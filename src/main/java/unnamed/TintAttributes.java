/*
 * Exposes one static array of four int ids, shared by all readers.
 */
package unnamed;

public abstract class TintAttributes {
    public static final int[] ids = {2130969930, 2130969931, 2130969932, 2130969933};
}
