/*
 * Maps each TriState ordinal to a case number from 1 to 3 for switch statements; a constant that
 * cannot be resolved at run time leaves its slot at 0.
 */
package unnamed;

public abstract class TriStateMapping {
    public static final int[] $SwitchMap$unnamed$TriState;

    static {
        int[] ordinals = new int[TriState.values().length];
        try {
            ordinals[TriState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TriState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[TriState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$TriState = ordinals;
    }
}
