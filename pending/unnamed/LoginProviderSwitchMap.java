/*
 * Maps each LoginProvider ordinal to a case number for switch statements: the three listed
 * constants get 1, 2 and 3, and any other ordinal stays 0. A constant missing at run time is
 * skipped through the NoSuchFieldError catch.
 */
package unnamed;

public abstract class LoginProviderSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoginProvider;

    static {
        int[] values = new int[LoginProvider.values().length];
        try {
            values[LoginProvider.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[LoginProvider.GOOGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[LoginProvider.VELVIZO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoginProvider = values;
    }
}
