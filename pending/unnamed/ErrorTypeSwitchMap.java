/*
 * Maps the ordinal of each of five ErrorType constants to a case number from 1 to 5 for switch
 * statements; any unlisted ordinal reads 0.
 */
package unnamed;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ErrorType;

    static {
        int[] map = new int[ErrorType.values().length];
        // Each entry is guarded on its own, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0 while the rest are still filled.
        try {
            map[ErrorType.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            map[ErrorType.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            map[ErrorType.UNAUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            map[ErrorType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $SwitchMap$unnamed$ErrorType = map;
    }
}
