/*
 * Maps the ordinals of URL, PHONE, EMAIL and ADDRESS to switch cases 1 to 4; each try leaves a
 * slot at 0 when its constant is missing at run time, as do unlisted ordinals.
 */
package unnamed;

public abstract class ExtraContactTypeMappings {
    public static final int[] $SwitchMap$unnamed$ExtraContactType;

    static {
        int[] iArr = new int[ExtraContactType.values().length];
        try {
            iArr[ExtraContactType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ExtraContactType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ExtraContactType.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[ExtraContactType.ADDRESS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ExtraContactType = iArr;
    }
}
