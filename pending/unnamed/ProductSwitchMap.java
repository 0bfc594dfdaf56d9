/*
 * Maps each ChainMode ordinal to a switch case number: SPREAD 1, SPREAD_INSIDE 2, PACKED 3. Other
 * ordinals stay 0, and a NoSuchFieldError for a missing constant is swallowed so class setup still
 * finishes.
 */
package unnamed;

public abstract class ProductSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChainMode = new int[ChainMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$ChainMode[ChainMode.SPREAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChainMode[ChainMode.SPREAD_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChainMode[ChainMode.PACKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
