/*
 * Holds two ordinal-to-case tables filled during class initialization. CompareState SMALL, MEDIUM
 * and LARGE map to 1 to 3, and SizeVariant LARGE and SMALL map to 1 and 2.
 */
package unnamed;

public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CompareState;

    static {
        int[] map = new int[CompareState.values().length];
        $SwitchMap$unnamed$CompareState = map;
        try {
            map[CompareState.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$CompareState[CompareState.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            $SwitchMap$unnamed$CompareState[CompareState.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
    }

    public static final int[] $SwitchMap$unnamed$SizeVariant;

    static {
        // This table is filled in a local and assigned to the field only after both entries,
        // whereas the CompareState table is assigned before it is filled. A constant missing at
        // run time leaves its slot at 0 in either table.
        int[] ordinals = new int[SizeVariant.values().length];
        try {
            ordinals[SizeVariant.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SizeVariant.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SizeVariant = ordinals;
    }
}
