/*
 * Builds at class load an array that maps SizeClass ordinals to 1, 2 and 3 for COMPACT, MEDIUM and
 * LARGE.
 */
package unnamed;

// Ordinal lookup table used by switches over SizeClass.
public abstract class SizeClassSwitchMap {
    public static final int[] $SwitchMap$unnamed$npk;

    static {
        int[] sizeClasses = new int[SizeClass.values().length];
        try {
            // A constant missing at runtime is skipped, leaving its slot 0 instead of failing
            // class loading.
            sizeClasses[SizeClass.COMPACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizeClasses[SizeClass.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizeClasses[SizeClass.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$npk = sizeClasses;
    }
}
