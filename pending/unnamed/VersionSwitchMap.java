/*
 * Translates VersionState ordinals into case numbers 1 to 4, for NONE, V1, V2_V4 and V5_V7. The
 * table is filled once when the class initializes, for switch statements over VersionState.
 */
package unnamed;

public abstract class VersionSwitchMap {
    public static final int[] $SwitchMap$unnamed$VersionState;

    static {
        int[] map = new int[VersionState.values().length];
        $SwitchMap$unnamed$VersionState = map;
        // A constant absent at run time throws NoSuchFieldError, which is caught here and leaves
        // its slot at 0.
        try {
            map[VersionState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$VersionState[VersionState.V1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            $SwitchMap$unnamed$VersionState[VersionState.V2_V4.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            $SwitchMap$unnamed$VersionState[VersionState.V5_V7.ordinal()] = 4;
        } catch (NoSuchFieldError ignored4) {
        }
    }
}
