/*
 * Maps the four SizeMode constants FIXED, WRAP_CONTENT, MATCH_PARENT and MATCH_CONSTRAINT to cases
 * 1 through 4; any other ordinal reads 0.
 */
package unnamed;

public abstract class SizeModeSwitchMaps {
    /**
     * Created in the field initializer, which runs before the static block fills it.
     */
    public static final int[] $SwitchMap$unnamed$SizeMode = new int[SizeMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$SizeMode[SizeMode.FIXED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SizeMode[SizeMode.WRAP_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SizeMode[SizeMode.MATCH_PARENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SizeMode[SizeMode.MATCH_CONSTRAINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
