/*
 * Table indexed by Orientation ordinal holding 1 for HORIZONTAL and 2 for VERTICAL, built once at
 * class load.
 */
package unnamed;

// Maps Orientation ordinals to switch case indices.
public abstract class OrientationMapping {
    public static final int[] $SwitchMap$unnamed$Orientation;

    static {
        int[] ordinals = new int[Orientation.values().length];
        try {
            ordinals[Orientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Orientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Orientation = ordinals;
    }
}
